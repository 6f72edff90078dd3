/*
 * Fills in the stat fields of an entity's player-variables capability in one pass, reading the
 * entity from a dependency map under the key "entity". Maximum health is fixed at 25 and life
 * steal at 0. Hp, mana and stamina are copied from their maxima, and every other field gets a
 * value from func_82716_a with its own bounds. Each value is written in its own capability lookup
 * and sent with syncPlayerVariables straight away. When all fields are set, the same entity is
 * passed on to RoundStatsProcedure in a new one-entry map.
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
 * Holds only the static entry point and keeps no state between calls, so each run overwrites the
 * stats left by the previous one.
 */
public class ElderyElfProcedure {

	/**
	 * Expects the map to hold the target Entity under "entity" and reads no other key. Every field
	 * it touches is overwritten, so calling it again on the same entity rerolls all drawn stats
	 * rather than adding to them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the run before any field is written,
		// but only the missing-key case logs a warning, so an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ElderyElf!");
			return;
		}

		// The cast throws ClassCastException if the value stored under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Maximum health is the one total that is not drawn: it is set to 25 on every run.
		double maxHP = 25;
		// ifPresent runs the lambda only when the entity carries the capability. On an entity
		// without it, every write in this method is skipped without a warning, yet
		// RoundStatsProcedure is still called at the end.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The lambda can read maxHP only because the local is never reassigned, which Java
			// requires for captured locals; this is why each stat below gets its own local instead
			// of one reused variable.
			double _setval = (double) maxHP;
			((DaregornModVariables.PlayerVariables) capability).max_hp = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Current hp is copied from max_hp, so this block must stay after the one above. Moved
		// earlier, it would copy whatever max_hp held from a previous run instead of 25.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The value is read through a second lookup on the same entity. Inside ifPresent the
			// capability exists, so the blank PlayerVariables fallback is not used here, and the
			// read sees the 25 written just before.
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
			((DaregornModVariables.PlayerVariables) capability).hp = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Maximum mana has the widest bounds in the method, 100 and 2000, and is stored exactly as
		// returned, with no rounding in this method.
		double maxmana = MathHelper.func_82716_a(new Random(), 100, 2000);
		// Every block pairs its write with syncPlayerVariables, so one run syncs forty times, once
		// per field.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) maxmana;
			((DaregornModVariables.PlayerVariables) capability).max_mana = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Same copy pattern as hp: mana is set equal to the max_mana written in the block above,
		// so it depends on that order.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			((DaregornModVariables.PlayerVariables) capability).mana = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// A new Random is built for each draw rather than one being shared. Strength and the stats
		// through magic control all use bounds 1 and 10, a lower bound of 1 rather than 0.
		double str = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) str;
			((DaregornModVariables.PlayerVariables) capability).str = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Precision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Precision;
			((DaregornModVariables.PlayerVariables) capability).precision = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Endurance = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Endurance;
			((DaregornModVariables.PlayerVariables) capability).endurance = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Smithing = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Smithing;
			((DaregornModVariables.PlayerVariables) capability).smithing = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Speed = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Speed;
			((DaregornModVariables.PlayerVariables) capability).speed = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Reaction = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Reaction;
			((DaregornModVariables.PlayerVariables) capability).reaction = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double mag = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) mag;
			((DaregornModVariables.PlayerVariables) capability).magic_control = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// From dark magic through creation magic, each school uses a lower bound of 0 instead of
		// the 1 used by the core attributes above.
		double dm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) dm;
			((DaregornModVariables.PlayerVariables) capability).dark_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double abyssm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) abyssm;
			((DaregornModVariables.PlayerVariables) capability).true_dark_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double fm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) fm;
			((DaregornModVariables.PlayerVariables) capability).force_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double wm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) wm;
			((DaregornModVariables.PlayerVariables) capability).wind_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double lm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The field name Lighting_magic is used as declared, and the local lm here is separate
			// from lm1 and Lm in the next two blocks.
			double _setval = (double) lm;
			((DaregornModVariables.PlayerVariables) capability).Lighting_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double dimm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) dimm;
			((DaregornModVariables.PlayerVariables) capability).dimension_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double lm1 = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) lm1;
			((DaregornModVariables.PlayerVariables) capability).life_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Lm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Lm;
			((DaregornModVariables.PlayerVariables) capability).light_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Sword = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Sword;
			((DaregornModVariables.PlayerVariables) capability).sword_fight = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double Creation = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) Creation;
			((DaregornModVariables.PlayerVariables) capability).creation_magic = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Regeneration has the narrowest bounds in the method, 1 and 4.
		double regen = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) regen;
			((DaregornModVariables.PlayerVariables) capability).regen = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double hear = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) hear;
			((DaregornModVariables.PlayerVariables) capability).hearing = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Luck is the only stat with a negative lower bound (-3), so code that reads luck has to
		// handle values below zero.
		double luck = MathHelper.func_82716_a(new Random(), -3, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) luck;
			((DaregornModVariables.PlayerVariables) capability).luck = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Maximum stamina uses bounds 10 and 30, and it must be written before the copy into
		// stamina that follows.
		double stamina2 = MathHelper.func_82716_a(new Random(), 10, 30);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) stamina2;
			((DaregornModVariables.PlayerVariables) capability).max_stamina = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// stamina is set equal to max_stamina, in the same way as hp and mana.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
			((DaregornModVariables.PlayerVariables) capability).stamina = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Life steal is the only stat besides maximum health that is not drawn. Each run resets it
		// to 0 rather than keeping any earlier value.
		double ls = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) ls;
			((DaregornModVariables.PlayerVariables) capability).life_steal = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Magic resistance uses bounds 1 and 10, like the core attributes.
		double magicRes = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) magicRes;
			((DaregornModVariables.PlayerVariables) capability).magic_res = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// The local def_p feeds the penetration field. The field name, not the local's name,
		// decides which stat is set.
		double def_p = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) def_p;
			((DaregornModVariables.PlayerVariables) capability).penetration = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double vis = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) vis;
			((DaregornModVariables.PlayerVariables) capability).vision = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Beauty has a raised lower bound of 5, with 10 as its upper bound.
		double beauty = MathHelper.func_82716_a(new Random(), 5, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) beauty;
			((DaregornModVariables.PlayerVariables) capability).beauty = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Stealth, fear, skin resistance and archery in the next blocks all use bounds 0 and 10.
		double s = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) s;
			((DaregornModVariables.PlayerVariables) capability).stealth = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double fe = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) fe;
			((DaregornModVariables.PlayerVariables) capability).fear = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double sRes = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) sRes;
			((DaregornModVariables.PlayerVariables) capability).skin_res = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double aChery = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) aChery;
			((DaregornModVariables.PlayerVariables) capability).archery = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Life force uses a lower bound of 1, unlike the 0-bound skills on either side of it.
		double lforce = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) lforce;
			((DaregornModVariables.PlayerVariables) capability).life_force = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Crafting and farming below both use bounds 0 and 10.
		double craft = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) craft;
			((DaregornModVariables.PlayerVariables) capability).crafting = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		double farm = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) farm;
			((DaregornModVariables.PlayerVariables) capability).farming = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// Jump power uses bounds 1 and 10.
		double jumpp = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) jumpp;
			((DaregornModVariables.PlayerVariables) capability).jump_power = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});
		// iq uses bounds 60 and 300, on a scale of its own, well apart from the 0 to 10 range of
		// most skills.
		double iqq = MathHelper.func_82716_a(new Random(), 60, 300);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) iqq;
			((DaregornModVariables.PlayerVariables) capability).iq = _setval;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((Entity) entity);
		});

		// This call comes after all forty fields have been written and synced, so
		// RoundStatsProcedure reads their final values. Stream.collect builds a mutable HashMap
		// holding the single "entity" entry, the same layout this method reads from its own
		// dependencies.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
