/*
 * Rolls a fresh set of character stats into an entity's player-variables capability, then passes
 * the entity to RoundStatsProcedure. executeProcedure reads the entity from a dependency map and
 * writes each stat into the capability one at a time. It calls syncPlayerVariables after every
 * single write. Most stats come from MathHelper.func_82716_a, called with a new Random and fixed
 * bounds. hp, mana and stamina are then filled by reading back the max value just stored. An
 * entity without the capability gets no writes, but RoundStatsProcedure is still called for it.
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
 * Holds one static entry point and no instance state, so every result lives on the entity's
 * capability.
 */
public class DarkElfStatsProcedure {
	/**
	 * Expects the key "entity" mapped to an Entity, and ignores any other keys. A value of another
	 * type fails the cast below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure. Only the missing key is
		// logged; an explicit null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DarkElfStats!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Max HP is a fixed 20, unlike most of the stats below, which are rolled.
		double MaxHP = 20;
		// Each lambda captures an effectively final local, which is why every stat gets its own
		// variable instead of one reused variable.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// syncPlayerVariables runs inside every ifPresent. One run therefore sends as many
			// syncs as there are stat writes, not a single sync at the end.
			capability.max_hp = MaxHP;
			capability.syncPlayerVariables(entity);
		});
		// Reads max_hp back from the capability just written, so current hp starts full at 20. If
		// the capability is absent, the fallback is a new PlayerVariables. Its value goes nowhere,
		// because the ifPresent write that follows is skipped as well.
		double HP = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = HP;
			capability.syncPlayerVariables(entity);
		});
		// Max mana comes from func_82716_a with bounds 200 and 600. Each roll in this method
		// builds its own Random instance.
		double MaxMana = MathHelper.func_82716_a(new Random(), 200, 600);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = MaxMana;
			capability.syncPlayerVariables(entity);
		});
		// Uses the same read-back as hp: current mana is set to the max just rolled. A roll of 437
		// leaves both max_mana and mana at 437. This read must come after the max_mana write, or
		// it would pick up the previous value.
		double Mana = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = Mana;
			capability.syncPlayerVariables(entity);
		});
		// The body and skill stats that follow use small bounds that start at 1, such as 1 and 4
		// for str here.
		double Str = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = Str;
			capability.syncPlayerVariables(entity);
		});
		double Precision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = Precision;
			capability.syncPlayerVariables(entity);
		});
		double Endurance = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = Endurance;
			capability.syncPlayerVariables(entity);
		});
		double Smithing = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = Smithing;
			capability.syncPlayerVariables(entity);
		});
		double Speed = MathHelper.func_82716_a(new Random(), 1, 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = Speed;
			capability.syncPlayerVariables(entity);
		});
		double React = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = React;
			capability.syncPlayerVariables(entity);
		});
		double MagicControl = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = MagicControl;
			capability.syncPlayerVariables(entity);
		});
		// The magic schools and sword_fight all share the bounds 0 and 3. Their lower bound is
		// zero, unlike the body stats above, which start at 1.
		double DarkMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = DarkMagic;
			capability.syncPlayerVariables(entity);
		});
		double TrueDarkMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = TrueDarkMagic;
			capability.syncPlayerVariables(entity);
		});
		double ForceMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = ForceMagic;
			capability.syncPlayerVariables(entity);
		});
		double WindMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = WindMagic;
			capability.syncPlayerVariables(entity);
		});
		double LightingMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The capability field is spelled Lighting_magic with a capital L. It is a different
			// field from light_magic, which is set further down.
			capability.Lighting_magic = LightingMagic;
			capability.syncPlayerVariables(entity);
		});
		double DimensionMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = DimensionMagic;
			capability.syncPlayerVariables(entity);
		});
		double LifeMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = LifeMagic;
			capability.syncPlayerVariables(entity);
		});
		double LightMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = LightMagic;
			capability.syncPlayerVariables(entity);
		});
		double SwordFight = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = SwordFight;
			capability.syncPlayerVariables(entity);
		});
		double CreationMagic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = CreationMagic;
			capability.syncPlayerVariables(entity);
		});
		// Regen has a narrow span, with bounds 1 and 2.
		double Regen = MathHelper.func_82716_a(new Random(), 1, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = Regen;
			capability.syncPlayerVariables(entity);
		});
		double Hearing = MathHelper.func_82716_a(new Random(), 1, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = Hearing;
			capability.syncPlayerVariables(entity);
		});
		// Luck is the only stat with a negative lower bound, -3, up to 3. Code that reads luck
		// must accept values below zero.
		double Luck = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = Luck;
			capability.syncPlayerVariables(entity);
		});
		// Max stamina uses bounds 10 and 60, and the current stamina is copied from it just below.
		double MaxStamina = MathHelper.func_82716_a(new Random(), 10, 60);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = MaxStamina;
			capability.syncPlayerVariables(entity);
		});
		// Current stamina mirrors the max_stamina just written, so a roll of 35 leaves both at 35.
		// As with mana, this read has to follow the max_stamina write.
		double Stamina = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = Stamina;
			capability.syncPlayerVariables(entity);
		});
		// Life steal is set to a fixed 0 rather than rolled, which replaces any value the
		// capability held before.
		double LifeSteal = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = LifeSteal;
			capability.syncPlayerVariables(entity);
		});
		double MagicRes = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = MagicRes;
			capability.syncPlayerVariables(entity);
		});
		double Penetration = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = Penetration;
			capability.syncPlayerVariables(entity);
		});
		double Vision = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = Vision;
			capability.syncPlayerVariables(entity);
		});
		// Beauty has a lower bound of 3 and an upper bound of 13.
		double Beauty = MathHelper.func_82716_a(new Random(), 3, 13);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = Beauty;
			capability.syncPlayerVariables(entity);
		});
		double Stealth = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = Stealth;
			capability.syncPlayerVariables(entity);
		});
		// Fear uses the narrowest span in the method, bounds 0 and 1.
		double Fear = MathHelper.func_82716_a(new Random(), 0, 1);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = Fear;
			capability.syncPlayerVariables(entity);
		});
		double SkinRes = MathHelper.func_82716_a(new Random(), 0, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = SkinRes;
			capability.syncPlayerVariables(entity);
		});
		double Archery = MathHelper.func_82716_a(new Random(), 0, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = Archery;
			capability.syncPlayerVariables(entity);
		});
		double LifeForce = MathHelper.func_82716_a(new Random(), 1, 12);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = LifeForce;
			capability.syncPlayerVariables(entity);
		});
		double Crafting = MathHelper.func_82716_a(new Random(), 0, 4);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = Crafting;
			capability.syncPlayerVariables(entity);
		});
		double Farming = MathHelper.func_82716_a(new Random(), 0, 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = Farming;
			capability.syncPlayerVariables(entity);
		});
		double JumpPower = MathHelper.func_82716_a(new Random(), 1, 5);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = JumpPower;
			capability.syncPlayerVariables(entity);
		});
		// IQ has the largest bounds of all the rolled stats, 60 and 350.
		double IQ = MathHelper.func_82716_a(new Random(), 60, 350);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = IQ;
			capability.syncPlayerVariables(entity);
		});
		// Runs last, so it sees every stat written above. It gets a new mutable HashMap that holds
		// only the entity, built by collecting a one-entry stream. The caller's original
		// dependency map is not passed on.
		RoundStatsProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
