/*
 * Rolls a fresh set of character stats for an entity that carries the mod's player-variables
 * capability. The entity arrives through the dependency map under the key "entity". Each stat is
 * then written one at a time through the capability, and syncPlayerVariables is called after every
 * single write. Most stats come from MathHelper.func_82716_a with a new Random and per-stat
 * bounds. The current hp, mana and stamina are copied from their maxima, so those writes must stay
 * after the maxima are set. The method ends by passing the same entity to RoundStatsProcedure.
 */
package net.mcreator.daregorn.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Stateless holder: the single static entry point takes all its input from the dependency map and
 * keeps no fields between calls.
 */
public class GodStatsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure before any stat is
		// touched. Only the missing-key case logs a warning, so a key present with a null value
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GodStats!");
			return;
		}
		// The cast assumes the map value is an Entity; a value of any other type throws
		// ClassCastException here, before any stat is written.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block declares its own _setval so the lambda below captures an effectively
			// final local, and the braces keep the repeated name from clashing. Max health is
			// fixed at 20 rather than rolled.
			double _setval = (double) 20;
			// If the entity lacks the capability, ifPresent skips both the write and the sync, so
			// no field changes and nothing is sent.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				// Syncing follows each single field write, so one run of the procedure syncs once
				// per stat rather than once at the end.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back after the block above set it, so hp starts full at 20. When the
			// capability is absent, orElse supplies a new default PlayerVariables and its max_hp
			// is read, but the write below is skipped in that case anyway.
			double _setval = (double) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Max mana uses the widest bounds in the procedure, 100 and 10000. They are passed to
			// MathHelper.func_82716_a with a new Random, and the result is cast to double before
			// it is stored.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 100, 10000));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same read-back pattern as for hp: current mana is set equal to the max_mana just
			// rolled, so this block must stay after the one above.
			double _setval = (double) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Core stats from here on use bounds 1 and 50. Every block builds its own unseeded
			// Random, so the rolls cannot be reproduced from one run to the next.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The magic fields and several skills use a lower bound of 0 instead of 1, starting
			// with dark_magic here and continuing through the magic fields that follow.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Luck is the only stat with a negative lower bound, -3, so unlike the other stats it
			// can come out below zero.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), - 3, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// max_stamina is written and synced here with bounds 1 and 50. The next block then
			// writes it again with bounds 10 and 50, and that second value is the one left in
			// place.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 10, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Stamina copies max_stamina as it stands after the second roll above, so stamina
			// starts at its maximum.
			double _setval = (double) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Life steal is not rolled: every run of the procedure resets it to 0.
			double _setval = (double) (0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// life_force uses bounds 1 and 50 like the core stats, while the crafting and farming
			// fields right after it start from 0.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 0, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 1, 50));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// IQ has its own bounds, 60 and 500, separate from the ranges ending at 50 that the
			// skills use.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), 60, 500));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// A new map carrying only the entity is passed on. RoundStatsProcedure runs only after
			// every field above has been written and synced, so it sees the freshly rolled values.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			RoundStatsProcedure.executeProcedure($_dependencies);
		}
	}
}
