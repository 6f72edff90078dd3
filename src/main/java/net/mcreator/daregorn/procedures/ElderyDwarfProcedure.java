/*
 * Rolls a fresh stat sheet for one entity and stores it in the entity's player-variables
 * capability. max_hp is fixed at 20 and life_steal at 0. Mana, attributes, skills, magic
 * affinities and iq each get a random value from their own range. hp, mana and stamina are then
 * filled to the maximums just stored. Each write goes through the capability and is followed by a
 * sync, and the finished entity is handed to RoundStatsProcedure last, so that step sees all the
 * new values.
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
 * Holds no state; the only entry point is the static executeProcedure, which takes its inputs from
 * a map keyed by name rather than from parameters.
 */
public class ElderyDwarfProcedure {
	/**
	 * Expects the map to hold an Entity under "entity" and ignores any other entries. A value of
	 * another type under that key fails the cast with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns before any stat is touched when the entity is missing, so nothing is written
		// without an entity.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent; a key that is present but mapped
			// to null returns without logging.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ElderyDwarf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each assignment sits in its own block so the name _setval can be reused. The lambda
			// below may only capture an effectively final local, which one variable reassigned
			// over and over would not be.
			double _setval = 20;
			// If the entity does not carry this capability, ifPresent skips the lambda and the
			// field stays untouched. The same holds for every block, so such an entity ends the
			// method with no stat changed.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_hp = _setval;
				// The sync sits inside every block, so one run issues a separate sync call for
				// each field it writes.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads max_hp back from the capability instead of reusing 20, so hp equals whatever
			// max_hp now holds, and this block must stay after the one above. The orElse default
			// is used only when the capability is absent, and then the ifPresent write below is
			// skipped anyway.
			double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each random stat draws from its own new Random between a lower and an upper bound.
			// Here max_mana lands between 100 and 500; a draw a quarter of the way through the
			// span gives 100 + 0.25 × 400 = 200.
			double _setval = MathHelper.func_82716_a(new Random(), 100, 500);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same read-back pattern as hp: mana starts full at the rolled max_mana, so this block
			// must run after the max_mana block.
			double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// str is drawn from 1 to 5, while most attribute rolls below use 1 to 3. The magic and
			// combat skills start at 0 and so can come out at zero.
			double _setval = MathHelper.func_82716_a(new Random(), 1, 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.str = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.precision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.endurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// smithing spans 1 to 30, much wider than the other skills except crafting further
			// down, which spans 0 to 30.
			double _setval = MathHelper.func_82716_a(new Random(), 1, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smithing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reaction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.true_dark_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.force_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Lighting_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sword_fight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.creation_magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// regen has the narrowest span of the random stats, between 1 and 2.
			double _setval = MathHelper.func_82716_a(new Random(), 1, 2);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.regen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hearing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// luck is the only stat whose range reaches below zero, so it can come out anywhere
			// from -3 to 3.
			double _setval = MathHelper.func_82716_a(new Random(), -3, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 10, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// stamina copies max_stamina as it is stored at this point, read back the same way as
			// hp and mana, so this block must follow the max_stamina writes.
			double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stamina = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// life_steal gets a fixed 0 rather than a roll, so any earlier value is cleared.
			double _setval = 0;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_steal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.penetration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vision = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beauty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fear = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skin_res = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.archery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.life_force = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_82716_a(new Random(), 0, 30);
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
			double _setval = MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jump_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// iq takes the largest range, between 60 and 300, and is the last stat written before
			// the hand-off.
			double _setval = MathHelper.func_82716_a(new Random(), 60, 300);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iq = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Builds a mutable HashMap holding the single entry "entity" and passes it to
		// RoundStatsProcedure in the same map-based form this method takes. It runs only after
		// every field above has been stored and synced.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
