/*
 * Rolls a fresh set of character stats for one entity and stores them in its player-variables
 * capability, then passes the same entity on to RoundStatsProcedure. The only input is the
 * "entity" entry of the dependencies map, and without it the method returns before touching
 * anything. Fields are filled one at a time: most get a draw from MathHelper.func_82716_a with
 * fixed bounds, a few get constants, and the current pools (hp, mana, stamina) are read back from
 * the maxima just written. Every write is followed by its own sync of the capability, and
 * RoundStatsProcedure is called only after all writes.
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
 * Holds no state of its own; all results live in the entity's capability, so calling the procedure
 * again re-rolls and overwrites every field it sets.
 */
public class HumanStatsProcedure {
	/**
	 * Expects a map keyed by dependency name; only "entity" is read, and other entries are
	 * ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both return here, but only the missing key logs a
		// warning; an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure HumanStats!");
			return;
		}
		// The cast assumes the value is an Entity; any other type makes this line throw a
		// ClassCastException before any field is written.
		Entity entity = (Entity) dependencies.get("entity");
		double Max;
		// Maximum health is a constant rather than a roll, so every call resets max_hp to 20.
		Max = 20;
		// When the entity has no such capability, ifPresent skips the lambda, so nothing is stored
		// or synced; the same holds for every block below.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).max_hp = Max;
			capability.syncPlayerVariables(entity);
		});
		double HP;
		// Reads max_hp back rather than reusing Max. With the capability present this returns the
		// 20 just stored, so hp starts full. Without it, a new default PlayerVariables supplies
		// the value, but the hp write below is skipped anyway.
		HP = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_hp;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).hp = HP;
			capability.syncPlayerVariables(entity);
		});
		double Value;
		// Each roll uses a newly created Random and passes the bounds 100 and 500. Each value gets
		// its own local because a variable captured by a lambda must be effectively final, and
		// reusing one reassigned variable would not compile.
		Value = MathHelper.func_82716_a(new Random(), 100, 500);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).max_mana = Value;
			capability.syncPlayerVariables(entity);
		});
		double Value2;
		// Mana is copied from max_mana after that write, so mana starts equal to the rolled
		// maximum, e.g. 320 and 320.
		Value2 = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).mana = Value2;
			capability.syncPlayerVariables(entity);
		});
		double Value3;
		// Strength gets the bounds 1 and 5, wider than the 1 and 3 used for most of the physical
		// traits that follow.
		Value3 = MathHelper.func_82716_a(new Random(), 1, 5);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).str = Value3;
			capability.syncPlayerVariables(entity);
		});
		double Value4;
		// Precision, endurance, smithing, speed and reaction all share the bounds 1 and 3, so none
		// of them is rolled with a lower bound of 0.
		Value4 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).precision = Value4;
			capability.syncPlayerVariables(entity);
		});
		double Value5;
		Value5 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).endurance = Value5;
			capability.syncPlayerVariables(entity);
		});
		double Value6;
		Value6 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).smithing = Value6;
			capability.syncPlayerVariables(entity);
		});
		double Value7;
		Value7 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).speed = Value7;
			capability.syncPlayerVariables(entity);
		});
		double Value8;
		Value8 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).reaction = Value8;
			capability.syncPlayerVariables(entity);
		});
		double Value9;
		// Magic control gets the bounds 1 and 10, set apart from the per-school magic fields
		// below.
		Value9 = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).magic_control = Value9;
			capability.syncPlayerVariables(entity);
		});
		double Value10;
		// From here the magic-school fields use a lower bound of 0, unlike the traits above whose
		// lower bound is 1.
		Value10 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).dark_magic = Value10;
			capability.syncPlayerVariables(entity);
		});
		double Value11;
		Value11 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).true_dark_magic = Value11;
			capability.syncPlayerVariables(entity);
		});
		double Value12;
		Value12 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).force_magic = Value12;
			capability.syncPlayerVariables(entity);
		});
		double Value13;
		Value13 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).wind_magic = Value13;
			capability.syncPlayerVariables(entity);
		});
		double Value14;
		Value14 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).Lighting_magic = Value14;
			capability.syncPlayerVariables(entity);
		});
		double Value15;
		Value15 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).dimension_magic = Value15;
			capability.syncPlayerVariables(entity);
		});
		double Value16;
		Value16 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).life_magic = Value16;
			capability.syncPlayerVariables(entity);
		});
		double Value17;
		Value17 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).light_magic = Value17;
			capability.syncPlayerVariables(entity);
		});
		double Value18;
		Value18 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).sword_fight = Value18;
			capability.syncPlayerVariables(entity);
		});
		double Value19;
		Value19 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).creation_magic = Value19;
			capability.syncPlayerVariables(entity);
		});
		double Value20;
		// Regeneration has the narrowest bounds of any rolled field, 1 and 2.
		Value20 = MathHelper.func_82716_a(new Random(), 1, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).regen = Value20;
			capability.syncPlayerVariables(entity);
		});
		double Value21;
		Value21 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).hearing = Value21;
			capability.syncPlayerVariables(entity);
		});
		double Value22;
		// Luck is the only field given a negative lower bound, -3 with upper bound 3, so code
		// reading it has to handle values below zero.
		Value22 = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).luck = Value22;
			capability.syncPlayerVariables(entity);
		});
		double Value23;
		Value23 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).max_stamina = Value23;
			capability.syncPlayerVariables(entity);
		});
		double Value24;
		// The bounds here are 10 and 30, and this is the value that max_stamina holds when it is
		// read back below.
		Value24 = MathHelper.func_82716_a(new Random(), 10, 30);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).max_stamina = Value24;
			capability.syncPlayerVariables(entity);
		});
		double Value25;
		// Stamina copies whatever max_stamina holds at this point, which is the value stored just
		// above, so stamina starts at its maximum.
		Value25 = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).stamina = Value25;
			capability.syncPlayerVariables(entity);
		});
		double Value26;
		// Life steal is not rolled; it is reset to 0 on every call, so any earlier value is
		// cleared.
		Value26 = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).life_steal = Value26;
			capability.syncPlayerVariables(entity);
		});
		double Value27;
		// Magic resistance and penetration both use the bounds 0 and 3.
		Value27 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).magic_res = Value27;
			capability.syncPlayerVariables(entity);
		});
		double Value28;
		Value28 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).penetration = Value28;
			capability.syncPlayerVariables(entity);
		});
		double Value29;
		Value29 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).vision = Value29;
			capability.syncPlayerVariables(entity);
		});
		double Value30;
		// Beauty gets the bounds 1 and 10, like magic control and life force.
		Value30 = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).beauty = Value30;
			capability.syncPlayerVariables(entity);
		});
		double Value31;
		// Stealth, fear and skin resistance share the bounds 0 and 3.
		Value31 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).stealth = Value31;
			capability.syncPlayerVariables(entity);
		});
		double Value32;
		Value32 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).fear = Value32;
			capability.syncPlayerVariables(entity);
		});
		double Value33;
		Value33 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).skin_res = Value33;
			capability.syncPlayerVariables(entity);
		});
		double Value34;
		Value34 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).archery = Value34;
			capability.syncPlayerVariables(entity);
		});
		double Value35;
		// Life force gets the bounds 1 and 10.
		Value35 = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).life_force = Value35;
			capability.syncPlayerVariables(entity);
		});
		double Value36;
		// Crafting and farming use a lower bound of 0, while jump power below uses 1.
		Value36 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).crafting = Value36;
			capability.syncPlayerVariables(entity);
		});
		double Value37;
		Value37 = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).farming = Value37;
			capability.syncPlayerVariables(entity);
		});
		double Value38;
		Value38 = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).jump_power = Value38;
			capability.syncPlayerVariables(entity);
		});
		double Value39;

				// IQ has the widest bounds of any field, 60 and 270, on a scale unrelated to the
				// small skill values above.
				Value39 = MathHelper.func_82716_a(new Random(), 60, 270);

		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).iq = Value39;
			capability.syncPlayerVariables(entity);
		});
		// Builds a new HashMap holding only the "entity" entry, using collect with a supplier, an
		// accumulator and a combiner. The call comes after every field is written and synced, so
		// the next procedure receives the entity with all rolled values already in place.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
