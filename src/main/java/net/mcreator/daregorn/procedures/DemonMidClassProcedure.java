/*
 * Rolls a fresh set of character stats for an entity through the mod's player-variables
 * capability. Max health is fixed at 40, and mana, the physical, magic and craft skills, stamina
 * and iq get random values. Each field is written in its own ifPresent block followed by a sync
 * call, so the entity is synced once per field. Current health, mana and stamina are copied from
 * their maximums right after those are written, so the order of steps matters. The same entity is
 * then handed to RoundStatsProcedure in a one-entry dependency map.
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
 * Stateless holder: its only method is static and keeps nothing between calls.
 */
public class DemonMidClassProcedure {
	/**
	 * Reads a single dependency, "entity", from the map; any other entries are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure before any stat is touched, whether the key is missing
		// or mapped to null.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent; a key present with a null value
			// returns silently.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonMidClass!");
			return;
		}
		// The cast throws ClassCastException if the map holds something other than an Entity under
		// this key.
		Entity entity = (Entity) dependencies.get("entity");
		// Each value goes in its own local because a lambda can only capture effectively final
		// variables, so one reused variable could not be read inside the ifPresent blocks.
		double _setval = 40;
		// If the entity does not expose the capability, ifPresent skips the block, and this field
		// and every later one stay unchanged without any error.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = _setval;
			// Syncing inside each block sends the capability after every single field rather than
			// once at the end.
			capability.syncPlayerVariables(entity);
		});
		// hp starts at the max_hp just set, 40.
		double _setval1 = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
		// The value read back comes from the capability, or from a new default PlayerVariables
		// when the entity lacks it. In that case this ifPresent block does nothing, so the default
		// value never lands.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = _setval1;
			capability.syncPlayerVariables(entity);
		});
		// Each roll passes a new Random instance and its lower and upper bounds, here 100 and 800,
		// to MathHelper.func_82716_a, and stores the result as a double.
		double _setval2 = MathHelper.func_82716_a(new Random(), (100), (800));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// Mana starts full because it copies the max_mana rolled just above. With a roll of 350,
		// both max_mana and mana hold 350.
		double _setval3 = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = _setval3;
			capability.syncPlayerVariables(entity);
		});
		// str, precision, endurance, speed and reaction each roll between 1 and 10; smithing below
		// uses the narrower 1 to 3 and magic_control the wider 1 to 20.
		double _setval4 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = _setval4;
			capability.syncPlayerVariables(entity);
		});
		double _setval5 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = _setval5;
			capability.syncPlayerVariables(entity);
		});
		double _setval6 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = _setval6;
			capability.syncPlayerVariables(entity);
		});
		double _setval7 = MathHelper.func_82716_a(new Random(), (1), (3));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = _setval7;
			capability.syncPlayerVariables(entity);
		});
		double _setval8 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = _setval8;
			capability.syncPlayerVariables(entity);
		});
		double _setval9 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = _setval9;
			capability.syncPlayerVariables(entity);
		});
		double _setval10 = MathHelper.func_82716_a(new Random(), (1), (20));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = _setval10;
			capability.syncPlayerVariables(entity);
		});
		// The magic schools roll from a lower bound of 0 rather than 1, with upper bounds of 9 to
		// 12 depending on the school.
		double _setval11 = MathHelper.func_82716_a(new Random(), (0), (12));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = _setval11;
			capability.syncPlayerVariables(entity);
		});
		double _setval12 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = _setval12;
			capability.syncPlayerVariables(entity);
		});
		double _setval13 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = _setval13;
			capability.syncPlayerVariables(entity);
		});
		double _setval14 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = _setval14;
			capability.syncPlayerVariables(entity);
		});
		double _setval15 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = _setval15;
			capability.syncPlayerVariables(entity);
		});
		double _setval16 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = _setval16;
			capability.syncPlayerVariables(entity);
		});
		double _setval17 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = _setval17;
			capability.syncPlayerVariables(entity);
		});
		double _setval18 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = _setval18;
			capability.syncPlayerVariables(entity);
		});
		double _setval19 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = _setval19;
			capability.syncPlayerVariables(entity);
		});
		double _setval20 = MathHelper.func_82716_a(new Random(), (0), (9));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = _setval20;
			capability.syncPlayerVariables(entity);
		});
		double _setval21 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = _setval21;
			capability.syncPlayerVariables(entity);
		});
		double _setval22 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = _setval22;
			capability.syncPlayerVariables(entity);
		});
		// luck is the only stat here with a negative lower bound, -3, so code reading it must
		// allow values below zero.
		double _setval23 = MathHelper.func_82716_a(new Random(), (-3), (3));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = _setval23;
			capability.syncPlayerVariables(entity);
		});
		// max_stamina is drawn between 10 and 40 and, like hp and mana, is copied into stamina
		// right after.
		double _setval24 = MathHelper.func_82716_a(new Random(), (10), (40));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = _setval24;
			capability.syncPlayerVariables(entity);
		});
		// Same read-back pattern as hp and mana: stamina equals max_stamina only because this read
		// comes after the write above it.
		double _setval25 = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = _setval25;
			capability.syncPlayerVariables(entity);
		});
		double _setval26 = MathHelper.func_82716_a(new Random(), (0), (3));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = _setval26;
			capability.syncPlayerVariables(entity);
		});
		double _setval27 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = _setval27;
			capability.syncPlayerVariables(entity);
		});
		double _setval28 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = _setval28;
			capability.syncPlayerVariables(entity);
		});
		double _setval29 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = _setval29;
			capability.syncPlayerVariables(entity);
		});
		double _setval30 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = _setval30;
			capability.syncPlayerVariables(entity);
		});
		double _setval31 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = _setval31;
			capability.syncPlayerVariables(entity);
		});
		double _setval32 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = _setval32;
			capability.syncPlayerVariables(entity);
		});
		double _setval33 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = _setval33;
			capability.syncPlayerVariables(entity);
		});
		double _setval34 = MathHelper.func_82716_a(new Random(), (0), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = _setval34;
			capability.syncPlayerVariables(entity);
		});
		double _setval35 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = _setval35;
			capability.syncPlayerVariables(entity);
		});
		// crafting and farming roll between 0 and 3, a narrow range like life_steal and smithing.
		double _setval36 = MathHelper.func_82716_a(new Random(), (0), (3));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = _setval36;
			capability.syncPlayerVariables(entity);
		});
		double _setval37 = MathHelper.func_82716_a(new Random(), (0), (3));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = _setval37;
			capability.syncPlayerVariables(entity);
		});
		double _setval38 = MathHelper.func_82716_a(new Random(), (1), (10));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = _setval38;
			capability.syncPlayerVariables(entity);
		});
		// iq has its own range, 60 to 270, far above the 0 to 20 scale used by most skills.
		double _setval39 = MathHelper.func_82716_a(new Random(), (60), (270));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = _setval39;
			capability.syncPlayerVariables(entity);
		});
		// Runs last so it sees every value set above. The dependency map is built by collecting a
		// single "entity" entry into a HashMap, the same key this method reads.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
