/*
 * Rolls a new set of character statistics for an entity and stores each one in the entity's
 * player-variables capability. The single entry point takes the entity from a dependency map, then
 * works through a fixed sequence of fields. For each field it either draws a random integer from a
 * range set for that field or uses a constant, assigns the value through the capability, and calls
 * syncPlayerVariables. The current hp, mana and stamina values are filled by reading back the
 * maximum that was just written, so each of those copies must come after its maximum. After the
 * last field, control passes to RoundStatsProcedure with the same entity.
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
 * Holds no fields of its own. All state lives in the entity's capability, and the only work is
 * done by the static method below.
 */
public class DwarfStatsProcedure {
	/**
	 * Expects the key "entity" to map to an Entity. Any other value type fails with a
	 * ClassCastException at the cast below, before any stat is written.
	 */
	public static void executeProcedure(
			Map<String, Object> dependencies) {
		// A null value and a missing key both end the procedure before anything is written, so a
		// partial roll can never happen from a bad dependency map.
		if (dependencies.get("entity") == null) {
			// Logs a warning only when the key is absent entirely. A key that is present but
			// mapped to null returns silently.
			if (!dependencies.containsKey("entity")) {
				DaregornMod.LOGGER
						.warn("Failed to load dependency entity for procedure DwarfStats!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A scratch value reused for every roll. Each step overwrites it before its value is used,
		// so nothing carries over from one stat to the next.
		double mm = 0;
		// Maximum hp is a fixed 20, not a random roll, so every entity starts with the same health
		// ceiling.
		mm = (double) 20;
		{
			// The copy into a local is needed because a lambda may only capture effectively final
			// variables, and mm is reassigned many times later.
			double _setval = (double) mm;
			// ifPresent skips the write without an error when the entity has no such capability.
			// Every later write follows the same rule, so an entity without it passes through the
			// whole method with no visible effect.
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.max_hp = _setval;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Reads back the max_hp just stored, so hp starts full: 20 becomes 20. The orElse default
		// applies only when the capability is absent, and in that case the ifPresent write below
		// is skipped as well, so the default's value never lands anywhere.
		double _setval = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
						null)
				.orElse(new DaregornModVariables.PlayerVariables())
				.max_hp;
		entity.getCapability(
				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
					playerVariables.hp = _setval;
					playerVariables
							.syncPlayerVariables(entity);
				});
		// MathHelper's random integer helper returns a value in the inclusive range min to max,
		// computed as min plus nextInt(max - min + 1). Here that is nextInt(401) + 100, which
		// gives 100 to 500. A new Random is built for each roll.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 100, 500);
		{
			double _setval_1 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.max_mana = _setval_1;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Copies the freshly rolled max_mana into mana, so a roll of 347 leaves mana at 347, a
		// full pool. This read must stay after the max_mana write above, or mana would take the
		// previous maximum.
		double _setval_1 = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
						null)
				.orElse(new DaregornModVariables.PlayerVariables())
				.max_mana;
		entity.getCapability(
				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
					playerVariables.mana = _setval_1;
					playerVariables
							.syncPlayerVariables(entity);
				});
		// Strength takes one of five values from 1 to 5. The int result is widened to double
		// because every capability field written here is a double.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 5);
		{
			double _setval_2 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.str = _setval_2;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Precision, endurance, speed and reaction in the next blocks each draw from 1 to 3, which
		// is nextInt(3) + 1.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_3 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.precision = _setval_3;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_4 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.endurance = _setval_4;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Smithing has twenty possible values from 1 to 20, one of the widest skill spreads in
		// this roll.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 20);
		{
			double _setval_5 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.smithing = _setval_5;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_6 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.speed = _setval_6;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_7 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.reaction = _setval_7;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Magic control runs from 1 to 10, so it can never be zero, unlike the magic schools that
		// follow.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 10);
		{
			double _setval_8 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.magic_control = _setval_8;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// The magic-school fields from here through creation_magic each draw from 0 to 3, with
		// four outcomes, so a school can start at 0.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_9 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.dark_magic = _setval_9;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_10 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.true_dark_magic = _setval_10;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_11 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.force_magic = _setval_11;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_12 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.wind_magic = _setval_12;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_13 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.Lighting_magic = _setval_13;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_14 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.dimension_magic = _setval_14;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_15 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.life_magic = _setval_15;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_16 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.light_magic = _setval_16;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Sword fighting shares the 0 to 3 range of the magic schools around it, so it can also
		// start at 0.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_17 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.sword_fight = _setval_17;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_18 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.creation_magic = _setval_18;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Regen has only two outcomes, 1 or 2, because nextInt(2) + 1 is used.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 2);
		{
			double _setval_19 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.regen = _setval_19;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Hearing is rolled from 1 to 3, so it is never zero.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_20 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.hearing = _setval_20;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Luck is the only roll here that can be negative. nextInt(7) - 3 gives seven outcomes
		// from -3 to 3, centred on 0.
		mm = (double) MathHelper.func_82716_a(
				new Random(), -3, 3);
		{
			double _setval_21 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.luck = _setval_21;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// This value from 1 to 3 is stored in max_stamina and then replaced by the 10 to 30 roll
		// in the next block, before anything in this method reads max_stamina. Only the later roll
		// reaches stamina.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_22 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.max_stamina = _setval_22;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// nextInt(21) + 10 gives a max_stamina from 10 to 30. This is the value the read-back
		// below copies into stamina.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 10, 30);
		{
			double _setval_23 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.max_stamina = _setval_23;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Fills stamina from the max_stamina stored last, so a roll of 25 leaves stamina at 25.
		// Moving this read before the block above would change which maximum it copies.
		double _setval_2 = entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
						null)
				.orElse(new DaregornModVariables.PlayerVariables())
				.max_stamina;
		entity.getCapability(
				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
					playerVariables.stamina = _setval_2;
					playerVariables
							.syncPlayerVariables(entity);
				});
		// Life steal is reset to a constant 0 rather than rolled, so any earlier value on the
		// entity is cleared.
		mm = (double) 0;
		{
			double _setval_24 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.life_steal = _setval_24;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Magic resistance and penetration each draw from 0 to 3 and may start at 0.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_25 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.magic_res = _setval_25;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_26 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.penetration = _setval_26;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Vision is rolled from 1 to 3, and beauty in the next block from 1 to 5. Neither can be
		// zero.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_27 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.vision = _setval_27;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 5);
		{
			double _setval_28 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.beauty = _setval_28;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Stealth, fear, skin resistance and archery in the following blocks each draw from 0 to
		// 3.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_29 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.stealth = _setval_29;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_30 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.fear = _setval_30;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_31 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.skin_res = _setval_31;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_32 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.archery = _setval_32;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Life force takes one of ten values from 1 to 10.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 10);
		{
			double _setval_33 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.life_force = _setval_33;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Crafting runs from 0 to 20, which is 21 outcomes. Unlike smithing's 1 to 20, it allows
		// 0.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 20);
		{
			double _setval_34 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.crafting = _setval_34;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Farming draws from 0 to 3, and jump power in the next block from 1 to 3.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 0, 3);
		{
			double _setval_35 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.farming = _setval_35;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		mm = (double) MathHelper.func_82716_a(
				new Random(), 1, 3);
		{
			double _setval_36 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.jump_power = _setval_36;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// IQ is nextInt(211) + 60, which gives 60 to 270. It is the last stat written before
		// handing off.
		mm = (double) MathHelper.func_82716_a(
				new Random(), 60, 270);
		{
			double _setval_37 = (double) mm;
			entity.getCapability(
					DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						DaregornModVariables.PlayerVariables playerVariables = ((DaregornModVariables.PlayerVariables) capability);
						playerVariables.iq = _setval_37;
						playerVariables
								.syncPlayerVariables(entity);
					});
		}
		// Runs last, after every field above has been assigned through the capability. The map is
		// built with a stream collect: HashMap::new supplies it, put adds each entry, and putAll
		// merges partial maps. Its only key is "entity", so the dependency check at the start of
		// that procedure finds the same entity.
		RoundStatsProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
								Map::putAll));
	}
}
