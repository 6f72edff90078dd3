/*
 * Rolls a fresh set of character stats into an entity's player-variables capability. Health is
 * fixed at 40, while mana, stamina and many skill and magic values are drawn at random within
 * per-stat bounds. Current hp, mana and stamina are then set equal to their new maximums.
 * executeProcedure takes its input from a dependency map keyed by "entity", writes each stat with
 * its own capability lookup followed by a sync, and finishes by passing the same entity to
 * RoundStatsProcedure.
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
 * Holds a single static entry point and no fields, so separate calls share nothing except what the
 * entity's capability itself stores.
 */
public class ElderyDemonProcedure {

	/**
	 * Expects dependencies to map "entity" to an Entity; other keys are ignored, and a value of
	 * another type makes the cast throw ClassCastException. If the entity has no player-variables
	 * capability, each ifPresent block below does nothing and no stat is written, yet
	 * RoundStatsProcedure is still called at the end.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases: the key is absent, or it is present with a null value.
		// Only the first case is logged, and both stop the procedure before anything is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ElderyDemon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Maximum health is the only fixed stat here; every other maximum below is rolled.
		double maxHp = 40;
		// Each stat gets its own capability lookup and its own syncPlayerVariables call, so one
		// run syncs once per written field rather than once at the end. Anything reading the
		// capability between these steps sees a partly updated set.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = maxHp;
			// The sync sits inside ifPresent, so it is only invoked when the capability exists.
			capability.syncPlayerVariables(entity);
		});
		// current values start at their maximum
		double hp = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
		// hp is copied from max_hp read back out of the capability, so this must follow the max_hp
		// write above; for an entity with the capability it comes out as 40. Without the
		// capability, orElse supplies a fresh PlayerVariables, but this ifPresent then stores
		// nothing.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = hp;
			capability.syncPlayerVariables(entity);
		});
		// Each roll calls the MathHelper helper with a new Random, the first number being the
		// lower bound and the second the upper, so max mana lands between 100 and 800 and is
		// stored as a double.
		double maxMana = MathHelper.func_82716_a(new Random(), 100, 800);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = maxMana;
			capability.syncPlayerVariables(entity);
		});
		// Same write-then-read order as hp: mana starts full, equal to whatever max_mana was just
		// rolled, so a max_mana of 452.7 gives mana 452.7.
		double mana = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = mana;
			capability.syncPlayerVariables(entity);
		});
		// Core attributes such as strength, precision and endurance share the 1 to 10 range;
		// smithing, crafting and farming use narrower ranges of up to 3.
		double str = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = str;
			capability.syncPlayerVariables(entity);
		});
		double precision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = precision;
			capability.syncPlayerVariables(entity);
		});
		double endurance = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = endurance;
			capability.syncPlayerVariables(entity);
		});
		double smithing = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = smithing;
			capability.syncPlayerVariables(entity);
		});
		double speed = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = speed;
			capability.syncPlayerVariables(entity);
		});
		double reaction = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = reaction;
			capability.syncPlayerVariables(entity);
		});
		// Magic control uses a wider 1 to 20 range, while the individual magic schools below start
		// at 0, so an entity can roll no aptitude at all in a school.
		double magicControl = MathHelper.func_82716_a(new Random(), 1, 20);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = magicControl;
			capability.syncPlayerVariables(entity);
		});
		double darkMagic = MathHelper.func_82716_a(new Random(), 0, 12);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = darkMagic;
			capability.syncPlayerVariables(entity);
		});
		double trueDarkMagic = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = trueDarkMagic;
			capability.syncPlayerVariables(entity);
		});
		double forceMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = forceMagic;
			capability.syncPlayerVariables(entity);
		});
		double windMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = windMagic;
			capability.syncPlayerVariables(entity);
		});
		double lightingMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = lightingMagic;
			capability.syncPlayerVariables(entity);
		});
		double dimensionMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = dimensionMagic;
			capability.syncPlayerVariables(entity);
		});
		double lifeMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = lifeMagic;
			capability.syncPlayerVariables(entity);
		});
		double lightMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = lightMagic;
			capability.syncPlayerVariables(entity);
		});
		double swordFight = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = swordFight;
			capability.syncPlayerVariables(entity);
		});
		double creationMagic = MathHelper.func_82716_a(new Random(), 0, 9);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = creationMagic;
			capability.syncPlayerVariables(entity);
		});
		double regen = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = regen;
			capability.syncPlayerVariables(entity);
		});
		double hearing = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = hearing;
			capability.syncPlayerVariables(entity);
		});
		// Luck is the only stat with a negative lower bound, so it can come out below zero,
		// anywhere from -3 up to 20.
		double luck = MathHelper.func_82716_a(new Random(), -3, 20);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = luck;
			capability.syncPlayerVariables(entity);
		});
		// Stamina follows the same order as hp and mana: max_stamina is rolled between 10 and 40
		// first, then read back so current stamina starts equal to it.
		double maxStamina = MathHelper.func_82716_a(new Random(), 10, 40);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = maxStamina;
			capability.syncPlayerVariables(entity);
		});
		double stamina = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = stamina;
			capability.syncPlayerVariables(entity);
		});
		// Life steal shares the narrow 0 to 3 range used by crafting and farming.
		double lifeSteal = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = lifeSteal;
			capability.syncPlayerVariables(entity);
		});
		double magicRes = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = magicRes;
			capability.syncPlayerVariables(entity);
		});
		double penetration = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = penetration;
			capability.syncPlayerVariables(entity);
		});
		double vision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = vision;
			capability.syncPlayerVariables(entity);
		});
		double beauty = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = beauty;
			capability.syncPlayerVariables(entity);
		});
		double stealth = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = stealth;
			capability.syncPlayerVariables(entity);
		});
		double fear = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = fear;
			capability.syncPlayerVariables(entity);
		});
		double skinRes = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = skinRes;
			capability.syncPlayerVariables(entity);
		});
		double archery = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = archery;
			capability.syncPlayerVariables(entity);
		});
		double lifeForce = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = lifeForce;
			capability.syncPlayerVariables(entity);
		});
		double crafting = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = crafting;
			capability.syncPlayerVariables(entity);
		});
		double farming = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = farming;
			capability.syncPlayerVariables(entity);
		});
		// These remaining rolls are independent of one another, so their order can change freely;
		// only hp, mana and stamina depend on keeping their write-then-read order.
		double jumpPower = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = jumpPower;
			capability.syncPlayerVariables(entity);
		});
		// IQ is rolled on its own scale, from 60 to 270, unlike the small skill ranges above.
		double iq = MathHelper.func_82716_a(new Random(), 60, 270);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = iq;
			capability.syncPlayerVariables(entity);
		});
		// Runs last, after every field is written and synced, so RoundStatsProcedure sees the
		// freshly rolled values. The stream-and-collect builds a new mutable HashMap holding only
		// the "entity" key, matching the dependency-map convention this procedure itself reads.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
