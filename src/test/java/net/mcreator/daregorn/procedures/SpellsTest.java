package net.mcreator.daregorn.procedures;

import static net.mcreator.daregorn.procedures.SkillsTest.X;
import static net.mcreator.daregorn.procedures.SkillsTest.Z;
import static net.mcreator.daregorn.procedures.SkillsTest.deps;
import static net.mcreator.daregorn.procedures.SkillsTest.player;
import static net.mcreator.daregorn.procedures.SkillsTest.spawn;
import static net.mcreator.daregorn.procedures.SkillsTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.entity.UndeadKingEntity;
import net.mcreator.daregorn.item.CreationMagicItem;
import net.mcreator.daregorn.item.DarknessMagicItem;
import net.mcreator.daregorn.item.DimensionMagicItem;
import net.mcreator.daregorn.item.ForceMagicItem;
import net.mcreator.daregorn.item.LifeMagicItem;
import net.mcreator.daregorn.item.LightMagicItem;
import net.mcreator.daregorn.item.TrueDarknessItem;
import net.mcreator.daregorn.item.WindMagicItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

/** Spells: built in the (absent) spell-crafting menu, cast, named and kept in a ring by their (absent) callers. */
class SpellsTest {
	/** Stands in for the spell-crafting menu: its nine slots are the player's hotbar. */
	static class Grid extends Container implements Supplier<Map<Integer, Slot>> {
		final Map<Integer, Slot> slots = new HashMap<>();

		Grid(PlayerEntity player) {
			super(null, 1);
			for (int i = 0; i < 9; i++)
				slots.put(i, func_75146_a(new Slot(player.field_71071_by, i, 0, 0)));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public Map<Integer, Slot> get() {
			return slots;
		}
	}

	/** Opens the menu with these items in its first slots (the rest empty). */
	private static void grid(ServerPlayerEntity player, Item... items) {
		Grid grid = new Grid(player);
		for (int i = 0; i < 9; i++)
			grid.slots.get(i).func_75215_d(i < items.length ? new ItemStack(items[i]) : ItemStack.field_190927_a);
		player.field_71070_bA = grid;
	}

	private static String flags(DaregornModVariables.PlayerVariables v) {
		boolean[] on = {v.spell_fire, v.spell_wind, v.spell_target_user, v.spell_wide, v.spell_teleport, v.spell_dark, v.spell_light, v.spell_healing, v.spell_dmg,
				v.spell_boost, v.spell_speed, v.spell_barier, v.spell_top, v.charge};
		String[] names = "fire wind user wide teleport dark light healing dmg boost speed barier top charge".split(" ");
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < on.length; i++)
			if (on[i])
				s.append(names[i]).append(' ');
		return s.append("range ").append(v.range).toString();
	}

	@Test
	void aSpellBuiltFromTheGridIsNamedCastOnTheMobInFrontAndKeptInARing() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Mage");
		DaregornModVariables.PlayerVariables vars = vars(player);
		// Force gives fire; Light makes it wide and light and clears dark; Darkness undoes wide and light and gives dark
		grid(player, ForceMagicItem.block, LightMagicItem.block, DarknessMagicItem.block);
		CustomSpellProcedure.executeProcedure(deps(player));
		assertEquals("fire dark dmg range 4.0", flags(vars));
		SpellNameGeneratorProcedure.executeProcedure(deps(player));
		assertTrue(vars.spell.matches("( (flame|fire))?( (darkness|death))? (shoot|slice)"), vars.spell);
		// cast: (magic_control + range) / 2 + 1 = 5 steps, one block further each tick, a box of 2 around each;
		// a mob 3 blocks ahead is in the boxes of steps 3 and 4 (one tick apart: the host may let only the first count),
		// each hit spell_power / 3 · 20 / (20 + lvl · 4 · rule / 10) = 5
		vars.magic_control = 4;
		vars.spell_power = 30;
		LivingEntity mob = spawn(UndeadKingEntity.entity, world, X, Z + 3);
		mob.getPersistentData().func_74780_a("lvl", 5);
		CustomSpellCastProcedure.executeProcedure(deps(player));
		StandInHost.tick(server, 6);
		assertTrue(mob.func_110143_aJ() == 95 || mob.func_110143_aJ() == 90, "health " + mob.func_110143_aJ());
		assertTrue(mob.func_70027_ad());
		assertEquals(45, mob.func_70660_b(Effects.field_76440_q).func_76459_b(), 2);
		assertFalse(player.func_70027_ad());
		// the ring keeps the spell (right-click) and gives it back (sneaking right-click)
		ItemStack ring = new ItemStack(Items.field_151045_i);
		Map<String, Object> deps = deps(player);
		deps.put("itemstack", ring);
		String name = vars.spell;
		SpellRingRightclickedProcedure.executeProcedure(deps);
		assertEquals("Spell Saved", player.messages.get(player.messages.size() - 1));
		grid(player);
		CustomSpellProcedure.executeProcedure(deps(player));
		vars.spell_power = 1;
		vars.spell = "";
		assertEquals("dmg range 0.0", flags(vars));
		player.func_226284_e_(true);
		SpellRingRightclickedProcedure.executeProcedure(deps);
		assertEquals("Spell Loaded", player.messages.get(player.messages.size() - 1));
		assertEquals("fire dark dmg range 4.0 30.0" + name, flags(vars) + " " + vars.spell_power + vars.spell);
	}

	@Test
	void theSecondSpellFollowsItsRulesAndItsHitsFallWithTheTargetsMagicResNotTheCasters() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity caster = player(server, "Caster");
		ServerPlayerEntity plain = player(server, "Plain");
		ServerPlayerEntity warded = player(server, "Warded");
		DaregornModVariables.PlayerVariables vars = vars(caster);
		// Force and Wind then Creation make fire; Life heals (no damage); the first Dimension widens and,
		// after Life, shields; the second narrows to the caster and turns wind into speed
		grid(caster, ForceMagicItem.block, WindMagicItem.block, CreationMagicItem.block, LifeMagicItem.block, DimensionMagicItem.block, DimensionMagicItem.block);
		CustomSpell2Procedure.executeProcedure(deps(caster));
		assertEquals("fire user healing speed barier range 12.0", flags(vars));
		// three Dimensions end on teleport; True Darkness then charges it, doubling the power
		grid(caster, DimensionMagicItem.block, DimensionMagicItem.block, DimensionMagicItem.block);
		CustomSpell2Procedure.executeProcedure(deps(caster));
		assertEquals("teleport dmg range 9.0", flags(vars));
		vars.spell_power = 3;
		grid(caster, TrueDarknessItem.block);
		CustomSpell2Procedure.executeProcedure(deps(caster));
		assertEquals("dmg charge range 4.0", flags(vars));
		assertEquals(6, vars.spell_power);
		// a plain damage spell, cast twice the same way at a target 5 blocks ahead: first at a target with
		// no magic_res by a caster with 100, then at a target with 100 by a caster with none
		grid(caster, CreationMagicItem.block);
		CustomSpell2Procedure.executeProcedure(deps(caster));
		assertEquals("dmg range 2.0", flags(vars));
		vars.spell_power = 2;
		vars.magic_control = 0;
		vars(plain).magic_res = 0;
		vars(warded).magic_res = 100;
		double[] lost = new double[2];
		for (int cast = 0; cast < 2; cast++) {
			ServerPlayerEntity target = cast == 0 ? plain : warded;
			vars.magic_res = cast == 0 ? 100 : 0;
			vars(target).max_hp = vars(target).hp = 20;
			(cast == 0 ? warded : plain).func_70634_a(X + 50, 64, Z);
			target.func_70634_a(X, 64, Z + 5);
			caster.func_70634_a(X, 64, Z);
			CustomSpellCast2Procedure.executeProcedure(deps(caster));
			// each tick, the target's health shows that tick's hits (the player tick sets it back to hp)
			for (int t = 0; t < 40; t++) {
				StandInHost.tick(server, 1);
				lost[cast] += 20 - target.func_110143_aJ();
			}
		}
		assertTrue(lost[0] > 0);
		assertEquals(lost[0] / 2, lost[1], 1e-3);
	}

	@Test
	void teleportIllusionAndTheSoulSwordMoveAndMarkTheCaster() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = player(server, "Trickster");
		DaregornModVariables.PlayerVariables vars = vars(player);
		vars.spell_power = 100;
		TeleportProcedure.executeProcedure(deps(player));
		assertTrue(player.func_226281_cx_() - Z > 4, "teleported to z " + player.func_226281_cx_());
		// a wall within reach: the caster lands in front of it, not inside it
		player.func_70634_a(X, 64, Z);
		world.func_175656_a(new BlockPos(X, 65, Z + 3), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(X, 66, Z + 3), Blocks.field_150348_b.func_176223_P());
		TeleportProcedure.executeProcedure(deps(player));
		assertEquals(Z + 1.5, player.func_226281_cx_());
		// an illusion marks the spot; (spell_power + magic_control) / 2 ticks later the caster is back there
		vars.spell_power = 10;
		vars.magic_control = 10;
		player.func_70634_a(X, 64, Z);
		IllusionProcedure.executeProcedure(deps(player));
		player.func_70634_a(X + 10, 64, Z);
		StandInHost.tick(server, 9);
		assertEquals(X + 10, player.func_226277_ct_());
		StandInHost.tick(server, 1);
		assertEquals(X, player.func_226277_ct_());
		assertFalse(vars.illusion);
		// a hit while it lasts falls on the illusion: the caster is back at the mark, unhurt, and the hit is spent
		IllusionProcedure.executeProcedure(deps(player));
		player.func_70634_a(X + 10, 64, Z);
		vars.max_hp = vars.hp = 50;
		vars.dmg = 20;
		DmgDealProcedure.executeProcedure(deps(player));
		assertEquals(X, player.func_226277_ct_());
		assertFalse(vars.illusion);
		DmgDealProcedure.executeProcedure(deps(player));
		assertEquals(50, vars.hp);
		player.func_70634_a(X + 20, 64, Z);
		StandInHost.tick(server, 10);
		assertEquals(X + 20, player.func_226277_ct_());
		// the soul sword is summoned in a narrowing, rising spiral of smoke over 30 ticks
		int before = world.particles.size();
		SummonSoulSwordProcedure.executeProcedure(deps(player));
		StandInHost.tick(server, 30);
		assertEquals(90, world.particles.subList(before, world.particles.size()).stream().filter(p -> p.type == ParticleTypes.field_197594_E
				&& Math.abs(p.x - player.func_226277_ct_()) <= 4 && Math.abs(p.z - player.func_226281_cx_()) <= 4).count());
	}
}
