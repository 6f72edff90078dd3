/*
 * Rolls a fresh set of stats for an entity and stores them in the mod's player-variables
 * capability. The one method takes the entity from a dependency map. It then goes through each
 * stat in a fixed order, choosing a value, writing it into the capability and syncing it, one
 * field at a time. Current hp, mana and stamina are read back from their just-written maximums, so
 * each maximum must be set before its current value. Once every field is written, the same entity
 * is passed on to RoundStatsProcedure in a one-entry map.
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
 * Holds no state of its own. All work happens in the static entry point below, and every value it
 * writes lives on the entity's capability.
 */
public class DemonKingProcedure {

	/**
	 * Expects the map to carry the target under the key "entity"; no other key is read. If the
	 * entity lacks the capability, ifPresent skips every write below and only the final hand-off
	 * still runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// An absent key gets a warning, while a key that is present but mapped to null returns
			// silently, so the two cases log differently.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonKing!");
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Maximum hp is fixed at 60 rather than rolled, unlike most stats below.
		double max_hpValue = 60;
		// Each ifPresent block writes one field and syncs at once, so a full run syncs once per
		// field rather than once at the end.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = max_hpValue;
			capability.syncPlayerVariables(entity);
		});
		// Reads back the value written just above, so current hp starts full at 60. Without the
		// capability, the fallback is a new default PlayerVariables whose value goes nowhere,
		// because the next ifPresent does nothing.
		double hpValue = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables()).max_hp;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = hpValue;
			capability.syncPlayerVariables(entity);
		});
		// Maximum mana is drawn between 100 and 12000 from a newly created Random, as is every
		// rolled stat below. The result is a double, so it can be fractional.
		double max_manaValue = MathHelper.func_82716_a(new Random(), 100, 12000);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = max_manaValue;
			capability.syncPlayerVariables(entity);
		});
		// Uses the same read-back pattern as hp. If the roll gave 4321.5, current mana is also set
		// to 4321.5.
		double manaValue = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables()).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = manaValue;
			capability.syncPlayerVariables(entity);
		});
		// From str through magic_control, each stat uses a lower bound of 1 and an upper bound of
		// 60.
		double strValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = strValue;
			capability.syncPlayerVariables(entity);
		});
		double precisionValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = precisionValue;
			capability.syncPlayerVariables(entity);
		});
		double enduranceValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = enduranceValue;
			capability.syncPlayerVariables(entity);
		});
		double smithingValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = smithingValue;
			capability.syncPlayerVariables(entity);
		});
		double speedValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = speedValue;
			capability.syncPlayerVariables(entity);
		});
		double reactionValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = reactionValue;
			capability.syncPlayerVariables(entity);
		});
		double magic_controlValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = magic_controlValue;
			capability.syncPlayerVariables(entity);
		});
		// From here through creation_magic the lower bound drops to 0, so these fields can land
		// anywhere between 0 and 60, including below 1.
		double dark_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = dark_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double true_dark_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = true_dark_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double force_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = force_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double wind_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = wind_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double Lighting_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = Lighting_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double dimension_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = dimension_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double life_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = life_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double light_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = light_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double sword_fightValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = sword_fightValue;
			capability.syncPlayerVariables(entity);
		});
		double creation_magicValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = creation_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// regen and hearing go back to a lower bound of 1.
		double regenValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = regenValue;
			capability.syncPlayerVariables(entity);
		});
		double hearingValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = hearingValue;
			capability.syncPlayerVariables(entity);
		});
		// Luck is the only stat whose range spans zero, between -3 and 3, so it can come out
		// negative.
		double luckValue = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = luckValue;
			capability.syncPlayerVariables(entity);
		});
		// Stamina follows the same max-then-current pattern used for hp and mana, with the maximum
		// drawn between 10 and 100.
		double max_staminaValue = MathHelper.func_82716_a(new Random(), 10, 100);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = max_staminaValue;
			capability.syncPlayerVariables(entity);
		});
		// Must run after the max_stamina write above. If the two were swapped, stamina would copy
		// the previous maximum instead of the new roll, and the same holds for the hp and mana
		// pairs.
		double staminaValue = entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables()).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = staminaValue;
			capability.syncPlayerVariables(entity);
		});
		// The remaining fields all have an upper bound of 60. vision, beauty, life_force and
		// jump_power use a lower bound of 1, and the rest use 0.
		double life_stealValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = life_stealValue;
			capability.syncPlayerVariables(entity);
		});
		double magic_resValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = magic_resValue;
			capability.syncPlayerVariables(entity);
		});
		double penetrationValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = penetrationValue;
			capability.syncPlayerVariables(entity);
		});
		double visionValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = visionValue;
			capability.syncPlayerVariables(entity);
		});
		double beautyValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = beautyValue;
			capability.syncPlayerVariables(entity);
		});
		double stealthValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = stealthValue;
			capability.syncPlayerVariables(entity);
		});
		double fearValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = fearValue;
			capability.syncPlayerVariables(entity);
		});
		double skin_resValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = skin_resValue;
			capability.syncPlayerVariables(entity);
		});
		double archeryValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = archeryValue;
			capability.syncPlayerVariables(entity);
		});
		double life_forceValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = life_forceValue;
			capability.syncPlayerVariables(entity);
		});
		double craftingValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = craftingValue;
			capability.syncPlayerVariables(entity);
		});
		double farmingValue = MathHelper.func_82716_a(new Random(), 0, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = farmingValue;
			capability.syncPlayerVariables(entity);
		});
		double jump_powerValue = MathHelper.func_82716_a(new Random(), 1, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = jump_powerValue;
			capability.syncPlayerVariables(entity);
		});
		// iq has its own range, drawn between 60 and 666, and is the last field written before the
		// hand-off.
		double iqValue = MathHelper.func_82716_a(new Random(), 60, 666);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = iqValue;
			capability.syncPlayerVariables(entity);
		});
		// Builds a mutable HashMap holding only "entity" and passes it to RoundStatsProcedure.
		// That call happens only after every field above has been written and synced. The stream
		// collector is just an inline way to build the one-entry map.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
