/*
 * Rolls a fresh set of character stats for an entity and stores them in its player-variables
 * capability, then calls RoundStatsProcedure. executeProcedure takes the entity from a dependency
 * map and writes each stat in its own block. A stat gets a fixed value, a value drawn through
 * MathHelper from a new Random with bounds set for that stat, or a copy of a maximum written just
 * before it. Every write goes through getCapability(...).ifPresent and is followed by
 * syncPlayerVariables, so an entity without the capability is left unchanged. hp, mana and stamina
 * are read back from their max fields, so each max write must come before its copy.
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
 * Has one static entry point and no instance state, so the rolled stats live only in the entity's
 * capability.
 */
public class HighElfProcedure {
	/**
	 * Expects the map to hold the key "entity" mapped to an Entity; any other keys are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers both a missing key and a key mapped to null, and the method returns
		// before any stat is touched.
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged; a key that is present with a null value returns
			// without a warning.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure HighElf!");
			return;
		}
		// A value that is not an Entity makes this cast throw ClassCastException before anything
		// is written.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Maximum health is fixed at 25 rather than rolled, and it is set first because the
			// next block copies it into hp.
			double _setval = (25);
			// ifPresent skips both the write and the sync when the entity lacks this capability;
			// the sync follows each single-field write, so every block below sends its own sync.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).max_hp = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back from the capability just written, so hp starts full at 25. If the
			// capability is absent, orElse supplies a new default PlayerVariables, but the
			// ifPresent below writes nothing in that case, so that value is never stored.
			double _setval = ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			// hp is written only after max_hp has been stored, which is why the copy above sees 25
			// and not an older maximum.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).hp = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Maximum mana comes from MathHelper with a new Random and the bounds 100 and 1000;
			// most stats below use the same call shape with their own bounds.
			double _setval = (MathHelper.func_82716_a(new Random(), 100, 1000));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).max_mana = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Mana is filled from the max_mana stored one block above, so both hold the same
			// number, for example 430 and 430.
			double _setval = ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).mana = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Every stat block builds its own Random instance. str, endurance, smithing and regen
			// all pass the bounds 1 and 2.
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).str = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// precision uses bounds 1 and 7, and reaction uses 1 and 6, wider than the 1 and 2
			// used for str.
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 7));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).precision = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).endurance = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).smithing = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).speed = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 6));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).reaction = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// magic_control has the widest skill bounds in the method, 1 and 20.
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 20));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).magic_control = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Magic schools such as dark_magic pass 0 as the lower bound, while the core stats
			// above pass 1.
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).dark_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// true_dark_magic is rolled with the bounds 0 and 1.
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 1));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).true_dark_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).force_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).wind_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).Lighting_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).dimension_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// life_magic passes 0 and 5, wider than the 0 and 3 used for most other magic schools.
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 5));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).life_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).light_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).sword_fight = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).creation_magic = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).regen = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).hearing = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// luck is the only stat whose lower bound is negative, -3.
			double _setval = (MathHelper.func_82716_a(new Random(), -3, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).luck = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// max_stamina is rolled with bounds 10 and 60 before the next block copies it into
			// stamina.
			double _setval = (MathHelper.func_82716_a(new Random(), 10, 60));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).max_stamina = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Same read-back pattern as hp and mana: stamina starts equal to the max_stamina
			// stored just above.
			double _setval = ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).stamina = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// life_steal is set to a fixed 0 rather than rolled, so any earlier value is cleared.
			double _setval = (0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).life_steal = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).magic_res = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).penetration = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// vision uses bounds 1 and 15, the same as life_force further down.
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 15));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).vision = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// beauty passes 5 as its lower bound, above the 0 or 1 used for most skills.
			double _setval = (MathHelper.func_82716_a(new Random(), 5, 15));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).beauty = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).stealth = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).fear = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).skin_res = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// archery shares the bounds 0 and 5 with life_magic.
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 5));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).archery = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 15));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).life_force = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// crafting passes 0 and 8, wider than the 0 and 3 used for farming.
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 8));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).crafting = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 0, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).farming = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (MathHelper.func_82716_a(new Random(), 1, 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).jump_power = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// iq gets the largest bounds, 60 and 450, and is the last stat written before the
			// hand-off below.
			double _setval = (MathHelper.func_82716_a(new Random(), 60, 450));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).iq = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Runs only after every stat above has been stored and synced, so RoundStatsProcedure
		// works on the finished values. It receives a new HashMap that holds only the "entity"
		// entry, built by collecting a one-element stream.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
