/*
 * Rolls a starting stat sheet for an entity and stores it in the entity's
 * PLAYER_VARIABLES_CAPABILITY. It sets a fixed max_hp of 10 and draws random values within
 * per-stat bounds for mana, body, magic, skill and sense fields. Current hp, mana and stamina are
 * then copied from their maximums. The single method takes its entity from a dependency map and
 * writes each field in its own capability lookup, syncing after every write. Once all fields are
 * set, it passes the same entity to RoundStatsProcedure through a new one-entry map.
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
 * Holds no state, so each call works only on the entity it is given.
 */
public class UndeadStatsProcedure {
	/**
	 * Expects the key "entity" to hold an Entity. If the entity lacks the capability, every
	 * ifPresent below skips its write and the orElse reads fall back to fresh PlayerVariables, yet
	 * the method still runs to its final RoundStatsProcedure call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here, but only the missing key
		// logs a warning; a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadStats!");
			return;
		}
		// The cast throws ClassCastException if the map holds some other type under "entity".
		Entity entity = (Entity) dependencies.get("entity");
		// Each stat local is assigned exactly once after its declaration, which keeps it
		// effectively final so the lambda beside it may capture it. Assigning it a second time
		// would stop the lambda compiling.
		double HP;
		HP = 10;
		// Every field gets its own getCapability lookup and its own syncPlayerVariables call, so
		// one run of this method sends 41 syncs, one per write, in the order written here.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The capability object is cast to PlayerVariables before its public fields are set
			// directly.
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.max_hp = (double) HP;
			_vars.syncPlayerVariables(entity);
		});
		double HPF;
		// Reads max_hp back from the capability instead of reusing HP, so hp ends up equal to
		// whatever was just stored: 10 here. This read must stay after the max_hp write, or hp
		// would take the entity's previous max_hp.
		HPF = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.hp = (double) HPF;
			_vars.syncPlayerVariables(entity);
		});
		double MANA;
		// Mana is drawn between 100 and 500 using a new Random made for this roll alone; every
		// random stat below does the same with its own pair of bounds.
		MANA = MathHelper.func_82716_a(new Random(), 100, 500);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.max_mana = (double) MANA;
			_vars.syncPlayerVariables(entity);
		});
		double MANAF;
		// Same read-back pattern as hp: mana equals the max_mana just written, for example 250
		// mana when max_mana rolled 250. Moving this above the max_mana write would copy the old
		// value instead.
		MANAF = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.mana = (double) MANAF;
			_vars.syncPlayerVariables(entity);
		});
		double STR;
		// Body stats use narrow bounds: strength 1 to 5, while precision, endurance, speed and
		// reaction below each use 1 to 3.
		STR = MathHelper.func_82716_a(new Random(), 1, 5);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.str = (double) STR;
			_vars.syncPlayerVariables(entity);
		});
		double PRECISION;
		PRECISION = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.precision = (double) PRECISION;
			_vars.syncPlayerVariables(entity);
		});
		double ENDURANCE;
		ENDURANCE = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.endurance = (double) ENDURANCE;
			_vars.syncPlayerVariables(entity);
		});
		double SMITHING;
		// Smithing spans 1 to 20, one of the wider skill ranges; crafting further down uses 0 to
		// 20, so only crafting can roll zero.
		SMITHING = MathHelper.func_82716_a(new Random(), 1, 20);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.smithing = (double) SMITHING;
			_vars.syncPlayerVariables(entity);
		});
		double SPD;
		SPD = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.speed = (double) SPD;
			_vars.syncPlayerVariables(entity);
		});
		double REACTION;
		REACTION = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.reaction = (double) REACTION;
			_vars.syncPlayerVariables(entity);
		});
		double MAGC;
		// Magic control is drawn between 1 and 10, so it never starts at zero, unlike most magic
		// schools that follow.
		MAGC = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.magic_control = (double) MAGC;
			_vars.syncPlayerVariables(entity);
		});
		double DMAGIC;
		// Dark magic has a floor of 3 and a ceiling of 10. The schools from true_dark_magic
		// through creation_magic instead share 0 to 3, so any of them may start at zero.
		DMAGIC = MathHelper.func_82716_a(new Random(), 3, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.dark_magic = (double) DMAGIC;
			_vars.syncPlayerVariables(entity);
		});
		double TDMAGIC;
		TDMAGIC = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.true_dark_magic = (double) TDMAGIC;
			_vars.syncPlayerVariables(entity);
		});
		double FORCE;
		FORCE = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.force_magic = (double) FORCE;
			_vars.syncPlayerVariables(entity);
		});
		double WMAG;
		WMAG = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.wind_magic = (double) WMAG;
			_vars.syncPlayerVariables(entity);
		});
		double LMAG;
		LMAG = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.Lighting_magic = (double) LMAG;
			_vars.syncPlayerVariables(entity);
		});
		double DMAG;
		DMAG = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.dimension_magic = (double) DMAG;
			_vars.syncPlayerVariables(entity);
		});
		double LFMAG;
		LFMAG = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.life_magic = (double) LFMAG;
			_vars.syncPlayerVariables(entity);
		});
		double LMMAG;
		LMMAG = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.light_magic = (double) LMMAG;
			_vars.syncPlayerVariables(entity);
		});
		double SFIGHT;
		// Sword fighting uses the same 0 to 3 bounds as the magic schools around it, not the 1 to
		// 3 of the body stats.
		SFIGHT = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.sword_fight = (double) SFIGHT;
			_vars.syncPlayerVariables(entity);
		});
		double cmagic;
		cmagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.creation_magic = (double) cmagic;
			_vars.syncPlayerVariables(entity);
		});
		double REGEN;
		// Regen has the narrowest random range in this method, 1 to 2.
		REGEN = MathHelper.func_82716_a(new Random(), 1, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.regen = (double) REGEN;
			_vars.syncPlayerVariables(entity);
		});
		double HEARING;
		HEARING = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.hearing = (double) HEARING;
			_vars.syncPlayerVariables(entity);
		});
		double LUCK;
		// Luck is the only stat whose lower bound is negative, so it can start anywhere from -3 to
		// 3 and callers must allow a value below zero.
		LUCK = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.luck = (double) LUCK;
			_vars.syncPlayerVariables(entity);
		});
		double STAMINA;
		// This 1 to 3 draw goes into max_stamina and is synced, but the next block writes
		// max_stamina again.
		STAMINA = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.max_stamina = (double) STAMINA;
			_vars.syncPlayerVariables(entity);
		});
		double STAMINA2;
		// This 10 to 30 draw replaces the previous max_stamina and is the value that remains, so
		// it is the one the stamina copy below reads.
		STAMINA2 = MathHelper.func_82716_a(new Random(), 10, 30);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.max_stamina = (double) STAMINA2;
			_vars.syncPlayerVariables(entity);
		});
		double STAMINA3;
		// Reads max_stamina back after both writes above, so stamina starts full: a max_stamina of
		// 20 gives stamina 20. Placing this read between the two max_stamina writes would copy the
		// 1 to 3 value instead.
		STAMINA3 = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.stamina = (double) STAMINA3;
			_vars.syncPlayerVariables(entity);
		});
		double LS;
		// Life steal is not rolled; every entity passed through here starts with 0.
		LS = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.life_steal = (double) LS;
			_vars.syncPlayerVariables(entity);
		});
		double RES;
		// Magic resistance and penetration both start between 0 and 3, so either may begin at
		// zero.
		RES = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.magic_res = (double) RES;
			_vars.syncPlayerVariables(entity);
		});
		double PEN;
		PEN = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.penetration = (double) PEN;
			_vars.syncPlayerVariables(entity);
		});
		double VISION;
		// Vision uses 1 to 3 like hearing, so the sense stats never start at zero.
		VISION = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.vision = (double) VISION;
			_vars.syncPlayerVariables(entity);
		});
		double BEAUTY;
		// Beauty is drawn between 1 and 10, the same bounds used for life_force below.
		BEAUTY = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.beauty = (double) BEAUTY;
			_vars.syncPlayerVariables(entity);
		});
		double STEALTH;
		// Stealth, fear, skin resistance and archery each use 0 to 3.
		STEALTH = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.stealth = (double) STEALTH;
			_vars.syncPlayerVariables(entity);
		});
		double FEAR;
		FEAR = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.fear = (double) FEAR;
			_vars.syncPlayerVariables(entity);
		});
		double SKIN;
		SKIN = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.skin_res = (double) SKIN;
			_vars.syncPlayerVariables(entity);
		});
		double ARCHERY;
		ARCHERY = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.archery = (double) ARCHERY;
			_vars.syncPlayerVariables(entity);
		});
		double LIFEFORCE;
		// Life force shares the 1 to 10 bounds of beauty and magic_control.
		LIFEFORCE = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.life_force = (double) LIFEFORCE;
			_vars.syncPlayerVariables(entity);
		});
		double CRAFTING;
		CRAFTING = MathHelper.func_82716_a(new Random(), 0, 20);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.crafting = (double) CRAFTING;
			_vars.syncPlayerVariables(entity);
		});
		double FARMING;
		// Farming uses 0 to 3, far narrower than the 0 to 20 of crafting just above.
		FARMING = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.farming = (double) FARMING;
			_vars.syncPlayerVariables(entity);
		});
		double JUMPPOWER;
		// Jump power starts between 1 and 3, the same as the other body stats.
		JUMPPOWER = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.jump_power = (double) JUMPPOWER;
			_vars.syncPlayerVariables(entity);
		});
		double iq;
		// IQ has the widest range after mana, 60 to 270. It is the last field written, so every
		// stat is already stored and synced when RoundStatsProcedure runs on the same entity.
		iq = MathHelper.func_82716_a(new Random(), 60, 270);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			DaregornModVariables.PlayerVariables _vars = (DaregornModVariables.PlayerVariables) capability;
			_vars.iq = (double) iq;
			// The call below builds a one-entry HashMap under the key "entity", the same
			// dependency layout this method expects, so RoundStatsProcedure can read the entity
			// the same way.
			_vars.syncPlayerVariables(entity);
		});
		// Normalise the freshly rolled stats
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
