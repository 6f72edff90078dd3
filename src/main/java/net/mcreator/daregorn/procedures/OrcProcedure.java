/*
 * Rolls a fresh set of character stats into one entity's player-variables capability when a single
 * "entity" dependency is supplied. Fixed values and random draws are written field by field, and
 * each write syncs the capability right away. The current values (hp, mana, stamina) are copied
 * from their maxima only after those maxima are set, so those pairs must stay in that order. When
 * every field is filled, the same entity is handed on to RoundStatsProcedure, which therefore sees
 * the finished values.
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
 * Stateless holder for one static entry point; nothing is kept between calls.
 */
public class OrcProcedure {
	/**
	 * Expects the map to hold an Entity under "entity". Any other value there fails with a
	 * ClassCastException at the cast below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but mapped to null
		// returns without logging. In both cases no stat is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Orc!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block works out _setval before the lambda and stores it in an effectively final
			// local so the lambda can capture it. The braces let every block reuse the name. If
			// the entity lacks the capability, ifPresent skips the write and the sync, and the
			// procedure moves on.
			double _setval = (double) (20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				// Sync runs inside every write, so one call of this procedure sends as many syncs
				// as there are field writes.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back from the capability, so hp becomes the 20 set just above. The
			// fresh PlayerVariables fallback only matters when the capability is absent, and then
			// the ifPresent below does nothing anyway.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_hp);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Maximum mana is a random value drawn by MathHelper.func_82716_a with 100 and 500 as
			// its bounds, using a new Random for this one draw.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 100, 500);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Copies the maximum just rolled into current mana, so a draw of 250 leaves both
			// max_mana and mana at 250. Moving this above the mana draw would copy the old maximum
			// instead.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Strength has a wider range (bounds 1 and 5) than the other physical stats below,
			// which mostly use bounds 1 and 3.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Magic control uses bounds 1 and 10, wider than the individual magic schools that
			// follow.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The magic-school fields from here through creation_magic, with sword_fight among
			// them, each get an independent draw with bounds 0 and 3. Each one can be zero, unlike
			// the stats above whose lower bound is 1.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Regen has the narrowest range in this procedure, bounds 1 and 2.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 2);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Luck is the only stat whose lower bound is negative (-3), so luck can be below zero
			// after this call.
			double _setval = (double) MathHelper.func_82716_a(new Random(), -3, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This write comes last for max_stamina, so the bounds 10 and 30 decide the value that
			// stamina copies next.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 10, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Sets current stamina equal to the max_stamina written just above, for example 18 and
			// 18. Like hp and mana, it depends on running after its maximum.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_stamina);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Life steal is a fixed 0, not rolled, so it resets on every run regardless of its
			// earlier value.
			double _setval = (double) (0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 4);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Fear uses bounds 0 and 5, wider than the other 0-based stats around it.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Life force shares bounds 1 and 10 with magic control.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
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
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// IQ has its own scale, bounds 60 and 180, far larger than the other stats apart from
			// mana.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 60, 180);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Builds a new HashMap holding only the "entity" entry and passes it on. This runs last,
		// after every capability write above, so the called procedure works on the freshly rolled
		// values.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
