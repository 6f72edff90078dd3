/*
 * Rolls a fresh set of starting stats for an entity and stores them in its player-variables
 * capability. Maximum hit points are fixed at 20 and life steal at 0. Mana, skills, magic
 * affinities and body traits are each drawn at random from their own range. Each current pool (hp,
 * mana, stamina) is then filled from the maximum just written. Every field goes through its own
 * ifPresent block that also calls syncPlayerVariables, so syncing happens once per field rather
 * than once at the end. The run finishes by passing the same entity on to RoundStatsProcedure.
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
 * Holds a single static entry point and keeps no state between calls; callers supply inputs
 * through a string-keyed map.
 */
public class BeastmanStatsProcedure {
	/**
	 * Only the "entity" key is read; a value there that is not an Entity makes the cast below
	 * throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases: the key is absent, or it is mapped to null.
		if (dependencies.get("entity") == null) {
			// Only a missing key logs the warning; a key present with a null value returns
			// silently, so nothing is written in either case.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure BeastmanStats!");
			return;
		}
		// From here on the entity is non-null, so the capability lookups below cannot fail on a
		// null receiver.
		Entity entity = (Entity) dependencies.get("entity");
		double maxhp = 0;
		// Maximum hit points are a constant 20 here, unlike the randomly drawn maximums for mana
		// and stamina.
		maxhp = 20;
		{
			// maxhp is assigned twice, so it is not effectively final and cannot be captured by
			// the lambda; the copy into _setval is what lets the lambda use the value.
			double _setval = (maxhp);
			// ifPresent skips the write when the entity lacks this capability, and the procedure
			// carries on without error, so such an entity ends up with no stats written at all.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				// Syncing inside every block means each field is pushed on its own, once per field
				// for the whole procedure.
				capability.syncPlayerVariables(entity);
			});
		}
		double hp = 0;
		// The read-back must come after the max_hp write; reading earlier would copy the previous
		// maximum, so hp would not start at 20. Without the capability, orElse reads a fresh
		// PlayerVariables default, but the hp write below is then skipped anyway.
		hp = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_hp;
		{
			double _setval = (hp);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double maxmana = 0;
		// A new Random is made for each draw and the result is not rounded here, so max_mana can
		// be any fractional value bounded by 100 and 500.
		maxmana = (MathHelper.func_82716_a(new Random(), (double) 100, (double) 500));
		{
			double _setval = (maxmana);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double mana = 0;
		// mana copies whatever max_mana was just written, so a roll of 312.7 starts the entity at
		// a full 312.7 mana.
		mana = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana;
		{
			double _setval = (mana);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These locals each hold a single draw before it is copied into its capability field; none
		// is read again after its own block.
		double Str = 0;
		double Precision = 0;
		double endurance = 0;
		double Smithing = 0;
		double speed = 0;
		double Reaction = 0;
		double Magic_Control = 0;
		double dark_magic = 0;
		double true_dark = 0;
		double force_magic = 0;
		double wind_magic = 0;
		double lighting = 0;
		double dimension_magic = 0;
		double Life_Magic = 0;
		double light_magic = 0;
		double sword_fight = 0;
		double creation_magic = 0;
		double Regen = 0;
		double Hearing = 0;
		double luck = 0;
		double maxstamina = 0;
		double stamina = 0;
		double life_steal = 0;
		double Magic_res = 0;
		double penetration = 0;
		double vision = 0;
		double beauty = 0;
		double stealth = 0;
		double fear = 0;
		double skin = 0;
		double archery = 0;
		double life_force = 0;
		double Crafting = 0;
		double farming = 0;
		double jump_height = 0;
		double iq = 0;
		// The same pattern repeats for every stat: draw within bounds, copy to an effectively
		// final _setval, write the field, sync. Strength, magic control, beauty and life force
		// share the widest small range, 1 to 10.
		Str = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
		{
			double _setval = (Str);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Precision = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
		{
			double _setval = (Precision);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		endurance = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
		{
			double _setval = (endurance);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Smithing = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
		{
			double _setval = (Smithing);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		speed = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
		{
			double _setval = (speed);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Reaction = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
		{
			double _setval = (Reaction);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Magic_Control = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
		{
			double _setval = (Magic_Control);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A lower bound of 0 lets an affinity roll at or near zero, unlike the core traits above,
		// whose lowest bound is 1.
		dark_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (dark_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		true_dark = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (true_dark);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The local true_dark is stored in the field true_dark_magic; where local and
				// field names differ, the field name is the one other code reads.
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		force_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (force_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		wind_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 5));
		{
			double _setval = (wind_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		lighting = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (lighting);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The local lighting is written to the field Lighting_magic, capital L included.
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		dimension_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (dimension_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Life_Magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (Life_Magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		light_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (light_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		sword_fight = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (sword_fight);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		creation_magic = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (creation_magic);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Regen uses its own range of 1 to 4, the only stat bounded by 4.
		Regen = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 4));
		{
			double _setval = (Regen);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Hearing = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
		{
			double _setval = (Hearing);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Luck is the only stat whose range reaches below zero, spanning -3 to 3, so code reading
		// luck must handle negative values.
		luck = (MathHelper.func_82716_a(new Random(), (double) -3, (double) 3));
		{
			double _setval = (luck);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This first max_stamina value, bounded by 1 and 3, is written and synced, but it is
		// replaced by the next draw before anything reads it.
		maxstamina = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
		{
			double _setval = (maxstamina);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This second draw, bounded by 10 and 30, is the value max_stamina keeps after the
		// procedure.
		maxstamina = (MathHelper.func_82716_a(new Random(), (double) 10, (double) 30));
		{
			double _setval = (maxstamina);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// stamina is read after the second max_stamina write, so it starts full at the 10 to 30
		// value, not the earlier 1 to 3 one.
		stamina = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())
				.max_stamina;
		{
			double _setval = (stamina);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Life steal is set to a fixed 0 rather than rolled, which overwrites any earlier value on
		// the capability.
		life_steal = 0;
		{
			double _setval = (life_steal);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Magic_res = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (Magic_res);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		penetration = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (penetration);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		vision = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
		{
			double _setval = (vision);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		beauty = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
		{
			double _setval = (beauty);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		stealth = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (stealth);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		fear = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (fear);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		skin = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (skin);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The local skin is written to the field skin_res.
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		archery = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (archery);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		life_force = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
		{
			double _setval = (life_force);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Crafting = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (Crafting);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		farming = (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
		{
			double _setval = (farming);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		jump_height = (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
		{
			double _setval = (jump_height);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The local jump_height is written to the field jump_power.
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// IQ has the widest range of any stat, 60 to 270; like the others it is stored unrounded.
		iq = (MathHelper.func_82716_a(new Random(), (double) 60, (double) 270));
		{
			double _setval = (iq);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The stream builds a new mutable HashMap holding only the "entity" entry, so
		// RoundStatsProcedure receives the same entity and none of the caller's other
		// dependencies. It runs after every field above has been written and synced.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
				Map::putAll));
	}
}
