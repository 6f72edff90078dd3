/*
 * Gives an entity a fresh set of stored stats. It fixes max_hp at 60 and fills most other fields
 * from MathHelper.func_82716_a, using a new Random and a pair of bounds chosen for each stat. It
 * copies each maximum (max_hp, max_mana, max_stamina) into the matching current value. Every write
 * goes through the entity's PLAYER_VARIABLES_CAPABILITY and is followed by syncPlayerVariables.
 * The capability object is the only state the blocks share, so a maximum must be written before
 * the block that reads it back. Once every field is set, the entity is handed to
 * RoundStatsProcedure in a new dependency map.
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
 * Holds no state; its one static entry point takes its inputs through a string-keyed dependency
 * map.
 */
public class DemonLordProcedure {

	/**
	 * Expects the map to hold an Entity under the key "entity", and it ignores any other entry. A
	 * value of another type fails the cast below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the call before any stat is touched. Only a
		// missing key logs a warning, so a key that maps to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonLord!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block has its own braces so the local _setval can be declared again. The lambda
			// needs it to be effectively final, and one reassigned variable would not be.
			double _setval = 60;
			// ifPresent runs the lambda only when the entity carries the capability, so for an
			// entity without it every write in this method is skipped with no error.
			// syncPlayerVariables is called inside each write, so it runs once per field rather
			// than once at the end.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back from the capability, so this block must stay after the one above;
			// with the capability present, hp becomes 60. If the capability is absent, orElse
			// supplies a new PlayerVariables to read from, but the ifPresent below skips the write
			// anyway.
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each random draw builds its own new Random, so no generator is shared between stats
			// or between calls. The bounds differ per stat, here 100 and 1200.
			double _setval = MathHelper.func_82716_a(new Random(), 100, 1200);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The same read-back as for hp: mana takes whatever max_mana was just set to, so if
			// max_mana came out at 750.3, mana is 750.3 too. Moving this before the max_mana block
			// would copy the earlier max_mana instead.
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// smithing uses narrower bounds, 1 and 3, than the 1 and 20 used for most of the
			// attributes around it.
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// From here several skills use a lower bound of 0 instead of 1.
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// luck is the only field given a negative lower bound, -3, with an upper bound of 3.
			double _setval = MathHelper.func_82716_a(new Random(), -3, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// max_stamina is drawn before stamina copies it in the next block, the third
			// maximum-then-current pair in this method.
			double _setval = MathHelper.func_82716_a(new Random(), 10, 80);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Order matters here as it does for hp and mana: stamina copies the max_stamina value
			// written just above.
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// crafting and farming share the bounds 0 and 3.
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Apart from max_mana, iq has the widest spread of the random draws, with bounds 60
			// and 270.
			double _setval = MathHelper.func_82716_a(new Random(), 60, 270);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// A new map is built rather than reusing dependencies, so only the entity is passed
			// on. Other entries the caller supplied do not reach the next procedure.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Runs only after every field above has been written and synced, so
			// RoundStatsProcedure sees the complete new set of values.
			RoundStatsProcedure.executeProcedure($_dependencies);
		}
	}
}
