/*
 * Assigns a full set of starting stats to an entity's player-variables capability. Max health is
 * fixed at 60, and most other stats take a value from per-stat bounds passed to func_82716_a.
 * Current hp, mana and stamina are each copied from the maximum that was just set. Every write
 * goes through the capability's ifPresent and is followed by syncPlayerVariables on the same
 * entity, so an entity without the capability is left unchanged. After all writes, the same entity
 * is handed to RoundStatsProcedure in a new one-entry dependency map.
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Holds only a static entry point. Callers pass dependencies as a map keyed by name, and "entity"
 * is the only key read.
 */
public class DemonHighClassStatsProcedure {
	// Rolls the starting stats of a high-class demon, stores each one on the player and syncs it
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure before any stat is
		// touched. Only the missing-key case logs a warning; a key that is present but mapped to
		// null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonHighClassStats!");
			return;
		}
		// The value is cast without a type check, so anything other than an Entity under "entity"
		// throws ClassCastException here, before any write.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Max health is the one stat that takes no random value: it is always 60 here.
			double _setval = (double) 60;
			// Each block looks up the capability afresh and writes only inside ifPresent, so an
			// entity with no player-variables capability silently drops the value and sends no
			// sync. The sync follows every single write, so clients are updated once per stat
			// rather than once at the end.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Current hp is read back from the capability instead of reusing 60, so this block
			// must stay after the max_hp write; moved earlier, it would copy whatever max_hp held
			// before. The orElse fallback only matters when the capability is absent, and in that
			// case the ifPresent below stores nothing anyway.
			double _setval = (double) ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Max mana has the widest bounds of the stats here, 100 and 1000, and mana is filled
			// from it in the next block.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 100, 1000);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This uses the same read-back pattern as hp: mana starts equal to max_mana only
			// because this block runs after max_mana is stored.
			double _setval = (double) ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each block constructs its own new Random, so no generator is shared between stats.
			// The physical stats in this stretch use bounds 1 and 15.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Smithing gets narrow bounds of 1 and 3, like crafting and farming further down,
			// which use 0 and 3.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// magic_control has a higher upper bound, 25, than the 15 used for the magic schools
			// that follow.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 25);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The magic school stats start from a lower bound of 0 rather than the 1 used for
			// strength, precision, endurance and the like above.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The capitalised field name Lighting_magic must match the field in the player
				// variables exactly, so keep it as written.
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// sword_fight is grouped with the magic schools by its bounds, 0 and 15, not with the
			// physical stats.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// regen and hearing return to a lower bound of 1.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Luck is the only stat whose bounds go below zero, -3 and 3, so any code reading it
			// must allow negative values.
			double _setval = (double) MathHelper.func_82716_a(new Random(), -3, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// max_stamina uses bounds 10 and 60. Stamina is copied from it in the next block,
			// which must stay after this one.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 10, 60);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This is the last read-back. As with hp and mana, stamina matches max_stamina only
			// because of this ordering.
			double _setval = (double) ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// life_steal gets bounds of 0 and 5, smaller than the 0 and 15 used for magic_res and
			// penetration just after.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// vision and beauty use a lower bound of 1, while stealth, fear, skin_res and archery
			// below use 0.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// life_force uses bounds 1 and 15, like the physical stats.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// crafting and farming share the small 0 to 3 bounds, one below smithing's lower
			// bound.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 15);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// iq is on its own scale, with bounds 60 and 270, far above every other stat except
			// the mana pool.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 60, 270);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// RoundStatsProcedure runs last so it sees every value written above. The stream collects
		// one entry into a new mutable HashMap keyed "entity", the same dependency shape this
		// method expects from its own callers.
		RoundStatsProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
