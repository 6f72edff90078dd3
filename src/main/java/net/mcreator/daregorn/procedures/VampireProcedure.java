/*
 * Rolls a fresh stat sheet onto an entity's player-variables capability. A few fields get fixed
 * amounts: max_hp is 20 and life_steal is 8. Most other fields get a random draw between per-field
 * bounds, and the current pools hp, mana and stamina are filled from their maximums. Each value is
 * written in its own block that looks up the capability, assigns one field and syncs straight
 * away, so the entity is synced once per assignment. When every field is written, the same entity
 * is handed to RoundStatsProcedure in a newly built dependency map.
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

public class VampireProcedure {
	/**
	 * Expects the dependency map to hold the target under the key "entity". Every later step reads
	 * and writes that entity's PLAYER_VARIABLES_CAPABILITY. If the entity lacks the capability,
	 * each ifPresent block does nothing, and the run ends with the RoundStatsProcedure call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure before anything is
		// written. Only the missing-key case is logged; a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Vampire!");
			return;
		}
		// The value is cast without a check, so anything that is not an Entity fails here with a
		// ClassCastException, before any field changes.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// max_hp is fixed rather than rolled, and it must be written before the next block
			// copies it into hp.
			final double _setval = (double) 20;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.max_hp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Reads back the max_hp just set, 20, so hp starts full. The orElse fallback only
			// supplies a default PlayerVariables when the capability is absent; in that case the
			// following ifPresent writes nothing anyway.
			final double _setval = (double) ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Every roll builds a new Random and passes it to MathHelper with a lower and an upper
			// bound, so the fields are drawn independently of one another. For max_mana the bounds
			// are 100 and 500.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 100, 500);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.max_mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// mana copies max_mana from the block above, so this block must stay after that roll;
			// moving it earlier would fill mana from the previous maximum.
			final double _setval = (double) ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// str, speed and reaction share the bounds 5 and 20. precision, endurance and smithing
			// use the narrower pair 1 and 3.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 5, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.str = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.precision = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.endurance = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.smithing = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 5, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.speed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 5, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.reaction = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// magic_control is drawn between 1 and 10; the same bounds are used later for
			// life_force.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.magic_control = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// This and the following magic and skill fields use bounds 0 and 3. A value of 0 is
			// possible, unlike the fields whose lower bound is 1.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.dark_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.true_dark_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.force_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.wind_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Lighting_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.dimension_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.life_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.light_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.sword_fight = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.creation_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// regen has its own bounds, 5 and 30.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 5, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.regen = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.hearing = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// luck is the only field with a negative lower bound, so it can end up below zero, for
			// example at -3.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), -3, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.luck = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.max_stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// This roll, between 10 and 30, is the max_stamina value still in place when stamina
			// is copied next.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 10, 30);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.max_stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// stamina is filled from max_stamina, so this block has to follow the max_stamina
			// writes, the same way hp follows max_hp and mana follows max_mana.
			final double _setval = (double) ((DaregornModVariables.PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// life_steal is a constant 8, not a random draw.
			final double _setval = (double) 8;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.life_steal = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// magic_res and penetration use the same 0 to 3 bounds as the magic skills.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.magic_res = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.penetration = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// vision shares the 1 to 3 bounds of hearing.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.vision = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// beauty is drawn between 20 and 60.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 20, 60);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.beauty = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stealth = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// fear is drawn between 0 and 10, wider than the other 0-based fields.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.fear = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skin_res = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.archery = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// life_force is drawn between 1 and 10, the same bounds as magic_control.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 10);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.life_force = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.crafting = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 0, 3);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.farming = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// jump_power is drawn between 1 and 20.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 1, 20);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.jump_power = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// iq has the widest span of any field, between 60 and 270.
			final double _setval = (double) MathHelper.func_82716_a(new Random(), 60, 270);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.iq = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Runs only after every field above has been written and synced, so RoundStatsProcedure
		// sees the complete new sheet. The stream collect builds a mutable HashMap holding just
		// the "entity" entry; this is the same key this procedure's own guard checks.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
