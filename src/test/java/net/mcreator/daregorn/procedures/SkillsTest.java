package net.mcreator.daregorn.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.entity.UndeadKingEntity;
import net.mcreator.daregorn.item.EmptyScrollItem;
import net.mcreator.daregorn.particle.BlackFlashParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

/** Skills: chosen by scrolls and keys, used by the (absent) skill key with a real player and world. */
class SkillsTest {
	/** Where the scenes are set: away from the town at the world spawn, where guards gather. */
	static final double X = 100.5, Z = 100.5;

	/**
	 * A player of a world whose base is already built, after the first tick that rolls its sheet; a human (no vampire
	 * burning in the sun, no demon king's cut), standing at (X, 64, Z) facing south (+z).
	 */
	static ServerPlayerEntity player(MinecraftServer server, String name) {
		DaregornModVariables.MapVariables.get(server.func_241755_D_()).dungeon = true;
		ServerPlayerEntity player = StandInHost.login(server, name);
		StandInHost.tick(server, 1);
		vars(player).race = "Human";
		player.func_70634_a(X, 64, Z);
		return player;
	}

	static DaregornModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static Map<String, Object> deps(Entity entity) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", entity.field_70170_p);
		deps.put("entity", entity);
		return deps;
	}

	/** Spawns as the mod's spawn sites do. */
	static LivingEntity spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		Entity e = type.func_200721_a(world);
		e.func_70012_b(x, 64, z, 0, 0);
		((MobEntity) e).func_213386_a(world, world.func_175649_E(e.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
		world.func_217376_c(e);
		return (LivingEntity) e;
	}

	private static String lastMessage(ServerPlayerEntity player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void scrollsAndKeysSelectTheSkillThatIsThenUsed() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = player(server, "Picker");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.skill_id = 2;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151042_j).func_200302_a(new StringTextComponent("Fire Scroll")));
		Map<String, Object> deps = deps(player);
		deps.put("itemstack", player.func_184614_ca());
		SkillSetProcedure.executeProcedure(deps);
		assertEquals("Set Skill Fire in slot: 2.0", lastMessage(player));
		assertSame(EmptyScrollItem.block, player.func_184614_ca().func_77973_b());
		vars.skill_id = 3;
		VectorSlashSkillBProcedure.executeProcedure(deps);
		assertEquals("Set Skill Vector Slash in slot: 3.0", lastMessage(player));
		vars.skill_id = 5;
		DashSkillRightclickedProcedure.executeProcedure(deps);
		assertEquals("Dash", vars.SkillShow);
		assertEquals("Fire Vector Slash Dash", vars.skill_slot2 + " " + vars.skill_slot3 + " " + vars.skill_slot5);
		// the keys step through the slots (1 to 6) and show the skill of the slot reached
		StringBuilder shown = new StringBuilder();
		for (char key : "PPPPPNNNNNNP".toCharArray()) {
			if (key == 'P')
				PrevSkillOnKeyProcedure.executeProcedure(deps);
			else
				NextSkillOnKeyPressedProcedure.executeProcedure(deps);
			shown.append((int) vars.skill_id).append(vars.SkillShow).append(',');
		}
		assertEquals("4,3Vector Slash,2Fire,1,1,2Fire,3Vector Slash,4,5Dash,6,6,5Dash,", shown.toString());
		assertEquals("Skill slot: 5.0", lastMessage(player));
		// the shown skill is the one used: a dash of 20 stamina, forward along the facing
		vars.stamina = 19;
		DashSkillUseProcedure.executeProcedure(deps);
		assertEquals(Z, player.func_226281_cx_());
		vars.stamina = 30;
		DashSkillUseProcedure.executeProcedure(deps);
		assertEquals(10, vars.stamina);
		assertTrue(player.func_226281_cx_() - Z >= 1.5 && player.func_226281_cx_() - Z <= 4, "dashed to z " + player.func_226281_cx_());
		assertEquals(X, player.func_226277_ct_(), 0.5);
	}

	@Test
	void focusDrainsStaminaWhileHeldAndLetsGoWhenItRunsOut() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = player(server, "Focused");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.max_stamina = 10;
		vars.stamina = 1;
		FocusOnKeyPressedProcedure.executeProcedure(deps(player));
		StandInHost.tick(server, 2);
		// focus slows what is near the player, not the player itself
		player.func_213293_j(0.4, 0, 0);
		StandInHost.tick(server, 1);
		assertEquals(0.4, player.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(0.7, vars.stamina, 1e-9);
		FocusOnKeyReleasedProcedure.executeProcedure(deps(player));
		StandInHost.tick(server, 1);
		assertEquals(0.751, vars.stamina, 1e-9);
		FocusOnKeyPressedProcedure.executeProcedure(deps(player));
		StandInHost.tick(server, 7);
		assertTrue(vars.focus);
		StandInHost.tick(server, 1);
		assertFalse(vars.focus);
		StandInHost.tick(server, 1);
		assertTrue(vars.stamina > -0.1 && vars.stamina < 0.1);
	}

	@Test
	void meleeSkillsHitTheMobInFrontAndPayTheirStamina() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Blade");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.sword_fight = 1;
		vars.str = 1;
		vars.precision = 10;
		vars.penetration = 30;
		vars.speed = 0;
		vars.max_stamina = 100;
		// base (1 + 1) / 2 · (1 + 0.01 · 20) = 1.2; a player's persistent "lvl" is 0, so the last factor is 100 / 80.
		// Vector Slash deals 1 · 1.25 a hit, without the bonus; its 40 hits follow its turns, two a tick, and in the first 10 ticks the mob resists all but one.
		// Black Out and Demonic Slash throw the mob up and along the facing (south), Black Out twice as far.
		Object[][] skills = {{"Black Out", 80, 1.2 * 2 * 1.25, "(0.0, 1.0, 2.0)"}, {"Demonic Slash", 60, 1.2 * 1.25, "(0.0, 1.0, 1.0)"},
				{"Flos", 80, 1.2 * 1.1 * 1.25, "(0.0, 0.0, 0.0)"}, {"Vector Slash", 40, 1.25, "(0.0, 0.0, 0.0)"}};
		for (Object[] skill : skills) {
			LivingEntity mob = spawn(UndeadKingEntity.entity, world, X, Z + 1.5);
			player.func_70634_a(X, 64, Z);
			vars.SkillShow = (String) skill[0];
			vars.stamina = 100;
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			use(skill[0], player);
			assertEquals(100, vars.stamina, "no weapon, no " + skill[0]);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
			use(skill[0], player);
			assertEquals(100 - (int) skill[1], vars.stamina, (String) skill[0]);
			StandInHost.tick(server, 10);
			double hits = (100 - mob.func_110143_aJ()) / (double) skill[2];
			assertEquals(1, hits, 1e-4, (String) skill[0]);
			assertEquals(skill[3], mob.func_213322_ci().toString(), (String) skill[0]);
			// Flos swaps the player and the mob it hits
			assertEquals(skill[0].equals("Flos") ? Z + 1.5 + " " + Z : Z + " " + (Z + 1.5), player.func_226281_cx_() + " " + mob.func_226281_cx_());
			mob.func_70106_y();
		}
		// Vector Slash turns the player round once (40 turns of 9 degrees) within 20 ticks
		StandInHost.tick(server, 10);
		assertEquals(360, player.field_70177_z, 1e-3);
	}

	private static void use(Object skill, ServerPlayerEntity player) {
		Map<String, Object> deps = deps(player);
		if (skill.equals("Black Out"))
			BlackOutSkillUseProcedure.executeProcedure(deps);
		else if (skill.equals("Demonic Slash"))
			DemonicSlashSkillUseProcedure.executeProcedure(deps);
		else if (skill.equals("Flos"))
			FlosProcedure.executeProcedure(deps);
		else
			VectorSlashSkillUseProcedure.executeProcedure(deps);
	}

	@Test
	void bowSkillsShootArrowsOfTheirDamageAndUseUpArrows() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Archer");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.str = 10;
		vars.archery = 20;
		vars.precision = 20;
		vars.penetration = 40;
		vars.max_stamina = 100;
		vars.stamina = 100;
		vars.SkillShow = "Sonic Shoot";
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		SonicShootSkillUseProcedure.executeProcedure(deps(player));
		assertTrue(arrows(world).isEmpty(), "no arrows, no shot");
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 10));
		SonicShootSkillUseProcedure.executeProcedure(deps(player));
		assertEquals(50, vars.stamina);
		List<ArrowEntity> shot = arrows(world);
		assertEquals(1, shot.size());
		// (10 + 20) / 2 · (1 + 0.01 · 30) · 100 / 90: the level factor applies to the whole damage
		assertEquals(15 * 1.3 * 100 / 90, shot.get(0).func_70242_d(), 1e-4);
		assertEquals(3, shot.get(0).knockbackStrength());
		vars.SkillShow = "Multi Shoot";
		vars.stamina = 100;
		MultiShootSkillUseProcedure.executeProcedure(deps(player));
		assertEquals(50, vars.stamina);
		StandInHost.tick(server, 15);
		shot = arrows(world);
		assertEquals(5, shot.size());
		assertEquals(5, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151032_g).mapToInt(ItemStack::func_190916_E).sum());
		for (ArrowEntity arrow : shot.subList(1, 5)) {
			assertEquals(15 * 1.3, arrow.func_70242_d(), 1e-4);
			assertEquals(1, arrow.knockbackStrength());
			assertSame(player, arrow.func_234616_v_());
		}
	}

	private static List<ArrowEntity> arrows(ServerWorld world) {
		return world.entities().stream().filter(e -> e instanceof ArrowEntity).map(e -> (ArrowEntity) e).collect(Collectors.toList());
	}

	@Test
	void thunderAndLightingSlashesStrikeWithLightning() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Storm");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.sword_fight = 1;
		vars.str = 1;
		vars.precision = 10;
		vars.penetration = 30;
		vars.max_stamina = 100;
		vars.stamina = 100;
		vars.SkillShow = "Thunder Slash";
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		LivingEntity mob = spawn(UndeadKingEntity.entity, world, X, Z + 4);
		ThunderSlashProcedure.executeProcedure(deps(player));
		assertEquals(0, vars.stamina);
		// two rounds of five bolts, then one at each of the three steps of the dash along the facing
		assertEquals(13, bolts(server, 20));
		assertTrue(player.func_226281_cx_() - Z > 3, "dashed to z " + player.func_226281_cx_());
		assertEquals(100 - 1.2 * 2 * 1.25, mob.func_110143_aJ(), 1e-4);
		// the lighting slash needs no skill: it strikes where the player looks, 22 ticks later
		mob.func_70106_y();
		mob = spawn(UndeadKingEntity.entity, world, X, Z + 5);
		player.func_70634_a(X, 64, Z);
		player.field_70125_A = 17;
		vars.spell_power = 7;
		LightingSlashCastProcedure.executeProcedure(deps(player));
		assertEquals(0, bolts(server, 21));
		assertEquals(100, mob.func_110143_aJ());
		assertEquals(1, bolts(server, 1));
		assertEquals(93, mob.func_110143_aJ(), 1e-4);
		assertEquals(20, world.particles.stream().filter(p -> p.type == BlackFlashParticle.particle).count());
		assertEquals(1, world.explosions.size());
	}

	/** Lightning bolts struck over some ticks (each leaves the world on its first tick). */
	private static int bolts(MinecraftServer server, int ticks) {
		int bolts = 0;
		for (int i = 0; i < ticks; i++) {
			StandInHost.tick(server, 1);
			bolts += server.func_241755_D_().entities().stream().filter(e -> e instanceof LightningBoltEntity).count();
		}
		return bolts;
	}
}
