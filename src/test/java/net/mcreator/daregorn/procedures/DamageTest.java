package net.mcreator.daregorn.procedures;

import static net.mcreator.daregorn.procedures.SkillsTest.X;
import static net.mcreator.daregorn.procedures.SkillsTest.Z;
import static net.mcreator.daregorn.procedures.SkillsTest.deps;
import static net.mcreator.daregorn.procedures.SkillsTest.player;
import static net.mcreator.daregorn.procedures.SkillsTest.spawn;
import static net.mcreator.daregorn.procedures.SkillsTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.entity.DarkSoulEntity;
import net.mcreator.daregorn.item.DragonArmorItem;
import net.mcreator.daregorn.item.ResGemItem;
import net.mcreator.daregorn.world.AdvancedRespawnGameRule;
import net.mcreator.daregorn.world.DebuffOnRespawnGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

/** Damage and death: pending damage (PlayerVariables.dmg) dealt by DmgDeal, as the (absent) damage pipeline would call it. */
class DamageTest {
	private static ServerWorld world(MinecraftServer server, String name) {
		return server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name)));
	}

	private static void hit(ServerPlayerEntity player, double dmg) {
		vars(player).dmg = dmg;
		DmgDealProcedure.executeProcedure(deps(player));
		assertEquals(0, vars(player).dmg);
	}

	private static int count(ServerPlayerEntity player, net.minecraft.item.Item item) {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	private static long smoke(ServerWorld world) {
		return world.particles.stream().filter(p -> p.type == ParticleTypes.field_197594_E).count();
	}

	@Test
	void pendingDamageIsCutByBarrierSkinArmourEnduranceAndRace() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = player(server, "Tank");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.max_hp = vars.hp = 100;
		vars.endurance = 30;
		vars.skin_res = 9;
		vars.barier = 5;
		vars.race = "demon king";
		// 20 - barrier 5 - skin 9 / 3 = 12; · 50 / (50 + 30) = 7.5; · 0.8 for the demon king = 6
		hit(player, 20);
		assertEquals(94, vars.hp, 1e-9);
		// the skin floor: what skin_res / 3 would cancel still deals 2, then 2 · 50 / 80 · 0.8 = 1
		vars.barier = 0;
		hit(player, 1);
		assertEquals(93, vars.hp, 1e-9);
		// armour, at most 30 points (the dragon chestplate has 50), counts twice beside endurance, and each piece worn wears by dmg / 8, rounded up
		vars.race = "Human";
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(DragonArmorItem.body));
		double dealt = (43 - 3) * 50.0 / (50 + 30 + 2 * 30);
		hit(player, 43);
		assertEquals(93 - dealt, vars.hp, 1e-9);
		assertEquals((int) Math.ceil(dealt / 8), player.func_184582_a(EquipmentSlotType.CHEST).func_77952_i());
		// the Daregorn blessing turns away about 30 % of the hits
		vars.blessings = ", daregorn";
		vars.max_hp = vars.hp = 1e9;
		int spared = 0;
		for (int i = 0; i < 1000; i++) {
			double hp = vars.hp;
			hit(player, 10);
			spared += vars.hp == hp ? 1 : 0;
		}
		assertTrue(spared > 220 && spared < 380, spared + " of 1000 hits spared");
	}

	@Test
	void lethalHitsKnockOutThenMakeASoulThatDropsItsThingsAndTheStoneRaisesIt() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Hero");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.max_hp = 20;
		vars.hp = 5;
		vars.endurance = vars.skin_res = vars.barier = 0;
		vars.str = 10;
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151045_i, 3));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151040_l));
		hit(player, 50);
		assertEquals("knockout 10.0", vars.state + " " + vars.hp);
		StandInHost.tick(server, 399);
		assertEquals("knockout", vars.state);
		StandInHost.tick(server, 1);
		assertEquals("alive", vars.state);
		// knocked out again, then hit while down: a soul, whose things drop where it fell, sent to the world spawn
		hit(player, 50);
		hit(player, 50);
		assertEquals("soul", vars.state);
		assertEquals(world.func_72912_H().func_76073_f(), vars.DeathTime);
		assertTrue(player.func_175149_v());
		assertEquals(0, count(player, Items.field_151045_i) + count(player, Items.field_151040_l));
		assertEquals(4, world.entities().stream().filter(e -> e instanceof ItemEntity && e.func_226277_ct_() == X && e.func_226281_cx_() == Z)
				.mapToInt(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).sum());
		int sx = world.func_72912_H().func_76079_c(), sz = world.func_72912_H().func_76074_e();
		assertEquals(sx + " 64.0 " + sz, (int) player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + (int) player.func_226281_cx_());
		// the resurrection stone raises a soul near it once lvl · 7 ticks of day time have passed since its death
		Map<String, Object> stone = new HashMap<>();
		stone.put("world", world);
		stone.put("x", sx + 1);
		stone.put("y", 64);
		stone.put("z", sz);
		RessurectionStoneUpdateTickProcedure.executeProcedure(stone);
		assertEquals("soul", vars.state);
		StandInHost.tick(server, 8);
		RessurectionStoneUpdateTickProcedure.executeProcedure(stone);
		assertEquals("alive", vars.state);
		assertFalse(player.func_175149_v());
		assertTrue(world.entities().stream().anyMatch(e -> e instanceof LightningBoltEntity));
		// with debuffOnRespawn (on by default) the soul comes back a little weaker
		assertEquals("18.0 9.0", vars.max_hp + " " + vars.str);
		// with advancedRespawn and keepInventory on, a soul keeps its things and goes to the under world
		GameRules rules = world.func_82736_K();
		assertTrue(rules.func_223586_b(DebuffOnRespawnGameRule.gamerule));
		rules.func_223585_a(AdvancedRespawnGameRule.gamerule).func_223570_a(true, server);
		rules.func_223585_a(GameRules.field_223600_c).func_223570_a(true, server);
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151045_i, 3));
		hit(player, 50);
		hit(player, 50);
		assertEquals("soul", vars.state);
		assertSame(world(server, "daregorn:under_world"), player.field_70170_p);
		assertEquals(3, count(player, Items.field_151045_i));
	}

	@Test
	void theZeroBlessingTheResurrectionGemAndTheInnerVoidCatchALethalHit() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_(), innerVoid = world(server, "daregorn:inner_void");
		ServerPlayerEntity player = player(server, "Chosen");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.endurance = vars.skin_res = vars.barier = 0;
		// Zero: a fresh start (a new sheet of stats) instead of the fall
		vars.blessings = ", zero";
		vars.max_hp = 50;
		vars.hp = 5;
		vars.str = 40;
		hit(player, 50);
		assertEquals("alive 20.0 20.0", vars.state + " " + vars.hp + " " + vars.max_hp);
		assertTrue(vars.str >= 1 && vars.str <= 5);
		// the gem: back to full health, one gem used up
		vars.blessings = "";
		vars.max_hp = 50;
		vars.hp = 5;
		player.field_71071_by.func_70441_a(new ItemStack(ResGemItem.block, 2));
		hit(player, 50);
		assertEquals("alive 50.0", vars.state + " " + vars.hp);
		assertEquals(1, count(player, ResGemItem.block));
		// the inner void: the dark soul is beaten back either way, then the player returns to the overworld
		player.field_71071_by.field_70462_a.forEach(s -> s.func_190920_e(0));
		for (boolean won : new boolean[]{false, true}) {
			player.func_200619_a(innerVoid, X, 64, Z, 0, 0);
			Entity darkSoul = spawn(DarkSoulEntity.entity, innerVoid, X + 3, Z);
			vars.obtained_soul_sword = won;
			vars.hp = 5;
			hit(player, 50);
			assertFalse(darkSoul.func_70089_S());
			assertEquals(won ? "This is something I did not expect... You won" : "(you failed to deafet darkness in your heart)", player.messages.get(player.messages.size() - 1));
			assertEquals(won ? 50 : 5, vars.hp);
			assertEquals(won, vars.soul_sword_second_form);
			StandInHost.tick(server, won ? 34 : 19);
			assertSame(innerVoid, player.field_70170_p);
			StandInHost.tick(server, 1);
			assertSame(world, player.field_70170_p);
		}
		// after a win the darkness closes in: a spiral of 90 smoke particles over 30 ticks, 10 ticks after the return
		assertEquals(0, smoke(world) + smoke(innerVoid));
		StandInHost.tick(server, 40);
		assertEquals(90, smoke(world) + smoke(innerVoid));
	}
}
