/*
 * Rolls a fresh set of elf character stats for one entity and stores them in that entity's
 * player-variables capability. The entity comes from a dependency map. max_hp is fixed at 20 and
 * life_steal at 0, and every other stat is drawn from its own fixed random range. Each maximum
 * (hp, mana, stamina) is copied into its current value right after the maximum is stored, and
 * every field is written and synced on its own. The same entity is then handed to
 * RoundStatsProcedure in a new one-entry map.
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

public class ElfStatsProcedure {
	/**
	 * Only the "entity" key of the map is read. When that value is null the method returns without
	 * changing anything, and the caller gets no error back either way.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but holds null returns silently; only a key that is absent
			// altogether logs the warning.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ElfStats!");
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// This is a fixed value, not a roll: every elf starts with a max_hp of 20, unlike the
		// random draws below.
		double max_hp = 20;
		// Each stat is kept in a separate local because a lambda can only capture effectively
		// final locals. The capability lookup is repeated for every field, and syncPlayerVariables
		// runs after every single write. If the entity has no such capability, ifPresent skips the
		// body and that stat is left untouched.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = max_hp;
			capability.syncPlayerVariables(entity);
		});
		// hp starts at the new max_hp. Without the capability, the read falls back to a new
		// PlayerVariables and the write is skipped.
		double hp = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = hp;
			capability.syncPlayerVariables(entity);
		});
		// MathHelper.func_82716_a draws a double from a new Random, from the lower bound up to but
		// not including the upper one. So max_mana is usually fractional: a draw of 0.25 gives 200
		// + 0.25 × 400 = 300.0. Every stat below gets its own freshly created generator.
		double max_mana = MathHelper.func_82716_a(new Random(), 200, 600);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = max_mana;
			capability.syncPlayerVariables(entity);
		});
		// This must follow the max_mana write above, because mana is read back from the
		// capability. Moving these lines earlier would copy the previous max_mana instead of the
		// roll just made.
		double mana = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = mana;
			capability.syncPlayerVariables(entity);
		});
		double str = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = str;
			capability.syncPlayerVariables(entity);
		});
		double precision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = precision;
			capability.syncPlayerVariables(entity);
		});
		double endurance = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = endurance;
			capability.syncPlayerVariables(entity);
		});
		double smithing = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = smithing;
			capability.syncPlayerVariables(entity);
		});
		double speed = MathHelper.func_82716_a(new Random(), 1, 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = speed;
			capability.syncPlayerVariables(entity);
		});
		double reaction = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = reaction;
			capability.syncPlayerVariables(entity);
		});
		double magic_control = MathHelper.func_82716_a(new Random(), 1, 7);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = magic_control;
			capability.syncPlayerVariables(entity);
		});
		// With bounds 0 and 1, the value at this point is a fraction in [0, 1), not a 0-or-1 flag;
		// the same holds for true_dark_magic and fear.
		double dark_magic = MathHelper.func_82716_a(new Random(), 0, 1);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = dark_magic;
			capability.syncPlayerVariables(entity);
		});
		double true_dark_magic = MathHelper.func_82716_a(new Random(), 0, 1);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = true_dark_magic;
			capability.syncPlayerVariables(entity);
		});
		double force_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = force_magic;
			capability.syncPlayerVariables(entity);
		});
		double wind_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = wind_magic;
			capability.syncPlayerVariables(entity);
		});
		double Lighting_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = Lighting_magic;
			capability.syncPlayerVariables(entity);
		});
		double dimension_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = dimension_magic;
			capability.syncPlayerVariables(entity);
		});
		double life_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = life_magic;
			capability.syncPlayerVariables(entity);
		});
		double light_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = light_magic;
			capability.syncPlayerVariables(entity);
		});
		double sword_fight = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = sword_fight;
			capability.syncPlayerVariables(entity);
		});
		double creation_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = creation_magic;
			capability.syncPlayerVariables(entity);
		});
		// Regen has the narrowest positive range in the file, ending up at least 1 and below 2.
		double regen = MathHelper.func_82716_a(new Random(), 1, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = regen;
			capability.syncPlayerVariables(entity);
		});
		double hearing = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = hearing;
			capability.syncPlayerVariables(entity);
		});
		// Luck is the only range here that reaches below zero, so the stored luck can be negative,
		// down to -3.
		double luck = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = luck;
			capability.syncPlayerVariables(entity);
		});
		// max_stamina is drawn from 10 up to 60 and then copied into stamina just below, using the
		// same store-then-read order as hp and mana.
		double max_stamina = MathHelper.func_82716_a(new Random(), 10, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = max_stamina;
			capability.syncPlayerVariables(entity);
		});
		// When the capability exists, reading it back gives the same number as the local
		// max_stamina, since the write just above stored it.
		double stamina = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = stamina;
			capability.syncPlayerVariables(entity);
		});
		// Like max_hp, this is a constant rather than a roll, so life_steal is reset to 0 every
		// time this runs.
		double life_steal = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = life_steal;
			capability.syncPlayerVariables(entity);
		});
		double magic_res = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = magic_res;
			capability.syncPlayerVariables(entity);
		});
		double penetration = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = penetration;
			capability.syncPlayerVariables(entity);
		});
		double vision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = vision;
			capability.syncPlayerVariables(entity);
		});
		// Beauty has the only range that starts above 1, so its value always lies between 5 and
		// 15, e.g. a draw of 0.5 gives 10.0.
		double beauty = MathHelper.func_82716_a(new Random(), 5, 15);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = beauty;
			capability.syncPlayerVariables(entity);
		});
		double stealth = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = stealth;
			capability.syncPlayerVariables(entity);
		});
		double fear = MathHelper.func_82716_a(new Random(), 0, 1);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = fear;
			capability.syncPlayerVariables(entity);
		});
		double skin_res = MathHelper.func_82716_a(new Random(), 0, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = skin_res;
			capability.syncPlayerVariables(entity);
		});
		double archery = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = archery;
			capability.syncPlayerVariables(entity);
		});
		double life_force = MathHelper.func_82716_a(new Random(), 1, 12);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = life_force;
			capability.syncPlayerVariables(entity);
		});
		double crafting = MathHelper.func_82716_a(new Random(), 0, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = crafting;
			capability.syncPlayerVariables(entity);
		});
		double farming = MathHelper.func_82716_a(new Random(), 0, 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = farming;
			capability.syncPlayerVariables(entity);
		});
		double jump_power = MathHelper.func_82716_a(new Random(), 1, 5);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = jump_power;
			capability.syncPlayerVariables(entity);
		});
		// Iq has the widest range in the file, landing from 60 up to but not including 340. For
		// example, a draw of 0.5 gives 60 + 0.5 × 280 = 200.0.
		double iq = MathHelper.func_82716_a(new Random(), 60, 340);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = iq;
			capability.syncPlayerVariables(entity);
		});
		// This call runs last so that it sees every field set above. The stream wraps the entity
		// in a one-entry HashMap under "entity", the same key this method reads. It is called even
		// when the entity had no capability and nothing above was written.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity",
						entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
