/*
 * Rounds every numeric stat in the mod's player-variables capability to the nearest whole number,
 * in place on the given entity. The entity comes from the dependency map. For each stat the method
 * reads the current value, using a fresh default PlayerVariables when the capability is absent,
 * rounds it with Math.round, writes it back through ifPresent and calls syncPlayerVariables at
 * once. Each read-round-write-sync block touches only its own field, so the blocks do not depend
 * on one another's results and their order does not change the final values.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

/**
 * Holds only a static entry point and keeps no state of its own; everything it changes lives on
 * the entity's capability.
 */
public class RoundStatsProcedure {
	/**
	 * Reads only the "entity" key from the map; any other entries are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call before anything changes, but
		// only the missing key logs a warning; an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure RoundStats!");
			return;
		}
		// The cast assumes the caller stored an Entity; any other type throws ClassCastException
		// here, before any stat is touched.
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round on a double returns a long that widens back to double, and halves round
		// upward: 12.5 becomes 13.0, 12.49 becomes 12.0 and -2.5 becomes -2.0. NaN becomes 0.0,
		// and values beyond the long range clamp to its limits. Java evaluates the orElse argument
		// before the call, so a new default PlayerVariables is built even when the capability
		// exists.
		double max_hpValue = Math.round(
				(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp);
		// ifPresent runs the write only when the capability is attached. Without the capability,
		// the rounded default value computed just above is discarded and the entity is left as it
		// was.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = max_hpValue;
			// Sync runs after each single assignment, so it is called once per stat. Every call
			// except the last happens while the stats after it are still unrounded.
			capability.syncPlayerVariables(entity);
		});
		// Follows the same pattern as max_hp: a max_mana of 99.7 is read, rounded to 100 and
		// stored as 100.0.
		double max_manaValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = max_manaValue;
			capability.syncPlayerVariables(entity);
		});
		// The read value goes into a local before the write because the lambda can only capture
		// effectively final locals. The capability is fetched from the entity again for the read
		// and again for the write.
		double strValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = strValue;
			capability.syncPlayerVariables(entity);
		});
		// A precision of 3.5 sits exactly on the half and rounds up to 4.0.
		double precisionValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = precisionValue;
			capability.syncPlayerVariables(entity);
		});
		// Negative halves round toward positive infinity. An endurance of -0.5 becomes 0.0, while
		// -1.5 becomes -1.0 rather than -2.0.
		double enduranceValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).endurance);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = enduranceValue;
			capability.syncPlayerVariables(entity);
		});
		// Smithing is rounded the same way, with no clamping or range check beyond what Math.round
		// itself does.
		double smithingValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).smithing);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = smithingValue;
			capability.syncPlayerVariables(entity);
		});
		double speedValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = speedValue;
			capability.syncPlayerVariables(entity);
		});
		// Values that are already whole pass through unchanged, so 7.0 stays 7.0. Running the
		// procedure a second time therefore leaves every stat as the first run did.
		double reactionValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = reactionValue;
			capability.syncPlayerVariables(entity);
		});
		// Splitting the statement across two lines is formatting only; the magic_control block
		// behaves like the others.
		double magic_controlValue = Math
				.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).magic_control);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = magic_controlValue;
			capability.syncPlayerVariables(entity);
		});
		// dark_magic and true_dark_magic are separate fields, each read and rounded on its own;
		// neither value feeds into the other.
		double dark_magicValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).dark_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = dark_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double true_dark_magicValue = Math
				.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).true_dark_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = true_dark_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// Each magic stat, such as force_magic here, keeps its own sign and magnitude; rounding
		// never moves a value by more than one half.
		double force_magicValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).force_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = force_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double wind_magicValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).wind_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = wind_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// Lighting_magic starts with a capital letter and is a different field from light_magic
		// further down; both are rounded independently. Any rename must keep the exact spelling
		// used in PlayerVariables.
		double Lighting_magicValue = Math
				.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).Lighting_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = Lighting_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double dimension_magicValue = Math
				.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).dimension_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = dimension_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// Life_magic follows the same single-field read, round, write and sync cycle as every
		// block above.
		double life_magicValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = life_magicValue;
			capability.syncPlayerVariables(entity);
		});
		double light_magicValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).light_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = light_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// A sword_fight of 41.5 becomes 42.0, and 41.4999 becomes 41.0.
		double sword_fightValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).sword_fight);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = sword_fightValue;
			capability.syncPlayerVariables(entity);
		});
		double creation_magicValue = Math
				.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).creation_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = creation_magicValue;
			capability.syncPlayerVariables(entity);
		});
		// Fractions below one half vanish: a regen of 0.4 is stored as 0.0, and 0.6 is stored as
		// 1.0.
		double regenValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).regen);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = regenValue;
			capability.syncPlayerVariables(entity);
		});
		double hearingValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hearing);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = hearingValue;
			capability.syncPlayerVariables(entity);
		});
		// Luck is rounded like the other stats; whatever fractional part it held before this call
		// is lost.
		double luckValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).luck);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = luckValue;
			capability.syncPlayerVariables(entity);
		});
		// max_stamina is rounded independently of any current-stamina value. This method reads and
		// writes only the max field.
		double max_staminaValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = max_staminaValue;
			capability.syncPlayerVariables(entity);
		});
		// A small life_steal such as 0.25 rounds down to 0.0, so fractional values under one half
		// do not survive the call.
		double life_stealValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_steal);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = life_stealValue;
			capability.syncPlayerVariables(entity);
		});
		double magic_resValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).magic_res);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = magic_resValue;
			capability.syncPlayerVariables(entity);
		});
		// penetration, like every field here, is treated as a double before and after the call;
		// only its fractional part changes.
		double penetrationValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = penetrationValue;
			capability.syncPlayerVariables(entity);
		});
		double visionValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = visionValue;
			capability.syncPlayerVariables(entity);
		});
		// Beauty follows the same half-up rule: 5.5 becomes 6.0 and -5.5 becomes -5.0.
		double beautyValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).beauty);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = beautyValue;
			capability.syncPlayerVariables(entity);
		});
		double stealthValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stealth);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = stealthValue;
			capability.syncPlayerVariables(entity);
		});
		double fearValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).fear);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = fearValue;
			capability.syncPlayerVariables(entity);
		});
		// skin_res and magic_res, rounded above, are separate fields, each rounded from its own
		// value.
		double skin_resValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skin_res);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = skin_resValue;
			capability.syncPlayerVariables(entity);
		});
		double archeryValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = archeryValue;
			capability.syncPlayerVariables(entity);
		});
		double life_forceValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_force);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = life_forceValue;
			capability.syncPlayerVariables(entity);
		});
		// crafting and smithing are distinct fields; rounding one does not read or change the
		// other.
		double craftingValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).crafting);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = craftingValue;
			capability.syncPlayerVariables(entity);
		});
		double farmingValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).farming);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = farmingValue;
			capability.syncPlayerVariables(entity);
		});
		// A jump_power of 1.49 becomes 1.0, so any change smaller than one half disappears here.
		double jump_powerValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).jump_power);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = jump_powerValue;
			capability.syncPlayerVariables(entity);
		});
		// iq is the last block. Once it finishes, every stat handled above has been rounded and
		// synced, and the method returns nothing to the caller.
		double iqValue = Math.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).iq);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = iqValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
