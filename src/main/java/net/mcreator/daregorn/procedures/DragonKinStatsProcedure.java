/*
 * Rolls a new set of character statistics for an entity and stores them in its player-variables
 * capability. Health is fixed at 30. Mana, the core attributes, the magic schools, the skills,
 * luck and iq are each drawn at random from their own range. Current hp, mana and stamina are then
 * filled to the maximums just written. Every field gets its own capability lookup followed by a
 * sync, so order only matters where a current value reads back a maximum set just before it. Once
 * all fields are written, the same entity is passed to RoundStatsProcedure.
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

public class DragonKinStatsProcedure {
	/**
	 * The dependency map must hold the target under the key "entity"; no other key is read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, while a key that is present but mapped to null
		// returns silently; in both cases no stat is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DragonKinStats!");
			return;
		}
		// A non-null value that is not an Entity makes this cast throw a ClassCastException before
		// any field is written.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block computes its value first and writes it only inside ifPresent, so an
			// entity without the capability is left unchanged and raises no error.
			double _setval = (double) 30;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				// The sync runs after every single assignment, so one full roll syncs the player
				// variables once per field rather than once at the end.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reading max_hp back from the capability gives the 30 written just above, so hp
			// starts full. The orElse fallback only applies when the capability is absent, and
			// then the ifPresent below writes nothing, so the fallback's default never reaches the
			// entity.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Maximum mana is drawn between 100 and 2000 with a fresh Random, and the value stays
			// an unrounded double at this point.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 100.0, 2000.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This block must stay after the max_mana block, because mana copies whatever maximum
			// was just rolled, for example 1234.5 to 1234.5.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Core attributes use bounds 1 and 20, so they never come out below 1. A Random draw
			// of 0.5, for example, lands at 1 + 0.5 × 19 = 10.5.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Magic schools use a lower bound of 0 instead of 1, so a roll can leave a school at
			// or near zero.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Regeneration shares the 1 to 20 range of the core attributes.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Luck's lower bound is -3, which makes it the only rolled stat in this procedure that
			// can come out negative.
			double _setval = (double) MathHelper.func_82716_a(new Random(), -3.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This roll for max_stamina uses bounds 1 and 20.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This second assignment replaces the value written just above, so the max_stamina
			// that stamina copies next lies between 10 and 20.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 10.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Stamina is filled to max_stamina, so this block has to come after both max_stamina
			// writes.
			double _setval = (double) (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Life steal is reset to a fixed 0 rather than rolled.
			double _setval = (double) 0;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Magic resistance and penetration both start from a lower bound of 0.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Vision and beauty share the 1 to 20 range.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Stealth, fear and skin resistance can each roll as low as 0.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Archery shares the 0 to 20 range of the magic schools.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Life force is bounded at 1 like the core attributes, not at 0.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Crafting and farming can each roll down to 0.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) MathHelper.func_82716_a(new Random(), 0.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Jump power keeps a floor of 1.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 1.0, 20.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Iq is rolled between 60 and 350, a range unrelated to the 0 to 20 scale used by most
			// other stats.
			double _setval = (double) MathHelper.func_82716_a(new Random(), 60.0, 350.0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The stream-and-collect expression builds a fresh HashMap holding only the "entity" key.
		// It runs after every field write, so the called procedure sees the newly rolled values.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
