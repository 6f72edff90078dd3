/*
 * Rolls a fresh set of player stats onto an entity's PLAYER_VARIABLES_CAPABILITY. Health is fixed
 * at 20, and most other stats come from MathHelper.func_82716_a, called with a new Random and
 * bounds chosen per stat. Current hp, mana and stamina are then copied from their matching
 * maximums. The blocks run in a fixed order because each copy step reads the capability back and
 * needs the maximum written just before it. Once every stat is stored, the entity is passed to
 * RoundStatsProcedure in a new map under the key "entity".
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
 * Holds only a static entry point and no instance state, so separate calls share nothing except
 * the entity's capability.
 */
public class ZeroProcedure {
	/**
	 * Expects the target under the "entity" key of the dependency map and ignores any other keys.
	 * When no usable entity is found, nothing is written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both a null value and an absent key stop the procedure, but only the absent key is
		// logged. A key mapped to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Zero!");
			return;
		}
		// The cast throws ClassCastException if the value stored under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block computes its value into a local first, because the ifPresent lambda can
			// only capture an effectively final variable. The braces let every block reuse the
			// name _setval. If the entity has no such capability, ifPresent does nothing, so the
			// stat is neither set nor synced.
			double _setval = (double) (20);
			// syncPlayerVariables runs inside every write, so each stat is synced on its own
			// rather than once at the end.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back after the write above, so hp becomes 20 whenever the capability is
			// present. If it is absent, orElse supplies a throwaway PlayerVariables, and the
			// following ifPresent writes nothing anyway. Moving this block above the max_hp write
			// would copy the previous maximum instead of 20.
			double _setval = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// A new Random is built for this draw and for every later one. The bounds 100 and 500
			// are passed as doubles, and whatever func_82716_a returns is stored as is.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 100, (double) 500));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Fills mana from max_mana the same way hp is filled from max_hp, so this block must
			// stay after the max_mana block.
			double _setval = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Bounds differ per stat. str uses 1 and 5. Most skills use 1 and 3, or 0 and 3.
			// magic_control, beauty and life_force use 1 and 10.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 5));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// magic_control gets the wider 1 to 10 bounds, unlike the skills drawn just before it.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// From here through creation_magic, every draw uses a lower bound of 0 and an upper
			// bound of 3, so these stats may start lower than those drawn from 1.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// regen has the narrowest bounds of any drawn stat, 1 and 2.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// luck is the only stat with a negative lower bound, -3, so its bounds span both sides
			// of zero.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) -3, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 10, (double) 30));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// stamina copies max_stamina as left by the block directly above, the one with bounds
			// 10 and 30. It must stay after that block, or stamina would take an earlier maximum.
			double _setval = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Besides max_hp, life_steal is the only stat set to a fixed value, here 0, rather
			// than drawn or copied.
			double _setval = (double) (0);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// beauty shares the 1 to 10 bounds with magic_control and life_force.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 10));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.crafting = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 0, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.farming = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 1, (double) 3));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// iq is the last draw, with bounds 60 and 270. Together with max_mana it is one of
			// only two stats whose bounds both exceed 10.
			double _setval = (double) (MathHelper.func_82716_a(new Random(), (double) 60, (double) 270));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Builds a one-entry HashMap through a Stream collect, so the next procedure receives the
		// same dependency shape this one reads, with the entity under "entity". It is called only
		// after every block above has run its write and sync.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
