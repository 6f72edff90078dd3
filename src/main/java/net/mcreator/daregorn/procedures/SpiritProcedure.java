/*
 * Rolls a fresh set of character stats for an entity and stores them in its player-variables
 * capability. The method takes the entity from the dependency map, then, stat by stat, draws a
 * random value or uses a fixed one, writes it into the capability and syncs right after each
 * write. Current health, mana and stamina are not rolled: they are read back from the maximums
 * just written, so each starts full. After the last stat is stored, the same entity is passed on
 * to RoundStatsProcedure, which therefore runs against the values written here.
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
 * Has no fields or instance state; the only thing calls share is the entity's capability that they
 * write into.
 */
public class SpiritProcedure {

	/**
	 * Expects dependencies to map "entity" to an Entity, and ignores any other keys. If the entity
	 * has no player-variables capability, every ifPresent block is skipped and nothing is stored,
	 * but RoundStatsProcedure is still called at the end.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the method early. Only a missing key is
		// logged; an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Spirit!");
			return;
		}
		// A value that is not an Entity fails here with a ClassCastException before any stat is
		// written.
		Entity entity = (Entity) dependencies.get("entity");
		// Each value is assigned exactly once so the lambdas below can capture it
		double Health;
		double Current_health;
		double Mana;
		double Current_mana;
		double Strength;
		double Precision;
		double Endurance;
		double Smithing;
		double Speed;
		double Reaction;
		double Magic_Control;
		double Dark_magic;
		double True_dark_magic;
		double Force_magic;
		double Wind_magic;
		double Lighting_magic;
		double Dimension_magic;
		double Life_magic;
		double Light_magic;
		double Sword_fight;
		double Creation_magic;
		double Regen;
		double Hearing;
		double Luck;
		double Speed_Point;
		double Max_stamina;
		double Resources;
		double Life_steal;
		double Magic_resistance;
		double Penetration;
		double Vision;
		double Beauty;
		double Stealth;
		double Fear;
		double Skin_resist;
		double Archery;
		double Life_force;
		double Crafting;
		double Farming;
		double Inheritance_points;
		double IQ;
		// Max health is fixed at 20 rather than rolled.
		Health = 20;
		// Writing through ifPresent means the write is skipped, with no error, when the capability
		// is absent. Every write in this method is paired with its own syncPlayerVariables call,
		// so the entity is synced once per stat rather than once at the end.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = Health;
			capability.syncPlayerVariables(entity);
		});
		// Current health is read back from the capability instead of reusing Health, so this read
		// must come after the max_hp write above. If the capability is absent, orElse supplies a
		// new PlayerVariables, and that instance's default max_hp is read instead.
		Current_health = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hp = Current_health;
			capability.syncPlayerVariables(entity);
		});
		// func_82716_a returns min plus a random fraction of (max minus min), taken from a newly
		// created Random. For example, a fraction of 0.5 gives a max mana of 100 + 0.5 × 2900 =
		// 1550.
		Mana = MathHelper.func_82716_a(new Random(), 100, 3000);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_mana = Mana;
			capability.syncPlayerVariables(entity);
		});
		// Same read-back as for health, so mana starts equal to the max mana rolled just above.
		Current_mana = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = Current_mana;
			capability.syncPlayerVariables(entity);
		});
		// Every stat draws from its own new Random. The draws are independent of one another, and
		// no seed is kept that would let them be reproduced.
		Strength = MathHelper.func_82716_a(new Random(), 1, 5);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = Strength;
			capability.syncPlayerVariables(entity);
		});
		Precision = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = Precision;
			capability.syncPlayerVariables(entity);
		});
		Endurance = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = Endurance;
			capability.syncPlayerVariables(entity);
		});
		Smithing = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.smithing = Smithing;
			capability.syncPlayerVariables(entity);
		});
		Speed = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speed = Speed;
			capability.syncPlayerVariables(entity);
		});
		Reaction = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.reaction = Reaction;
			capability.syncPlayerVariables(entity);
		});
		// Magic control uses a 1–10 range, wider than the 1–3 range most physical stats get.
		Magic_Control = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_control = Magic_Control;
			capability.syncPlayerVariables(entity);
		});
		// The magic schools start their range at 0, so an entity can begin with almost nothing in
		// any of them.
		Dark_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dark_magic = Dark_magic;
			capability.syncPlayerVariables(entity);
		});
		True_dark_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.true_dark_magic = True_dark_magic;
			capability.syncPlayerVariables(entity);
		});
		Force_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.force_magic = Force_magic;
			capability.syncPlayerVariables(entity);
		});
		Wind_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.wind_magic = Wind_magic;
			capability.syncPlayerVariables(entity);
		});
		Lighting_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Lighting_magic = Lighting_magic;
			capability.syncPlayerVariables(entity);
		});
		Dimension_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension_magic = Dimension_magic;
			capability.syncPlayerVariables(entity);
		});
		Life_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_magic = Life_magic;
			capability.syncPlayerVariables(entity);
		});
		Light_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light_magic = Light_magic;
			capability.syncPlayerVariables(entity);
		});
		Sword_fight = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sword_fight = Sword_fight;
			capability.syncPlayerVariables(entity);
		});
		Creation_magic = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.creation_magic = Creation_magic;
			capability.syncPlayerVariables(entity);
		});
		// Regen has the narrowest rolled range, 1 to 2.
		Regen = MathHelper.func_82716_a(new Random(), 1, 2);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = Regen;
			capability.syncPlayerVariables(entity);
		});
		Hearing = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hearing = Hearing;
			capability.syncPlayerVariables(entity);
		});
		// Luck is the only stat whose range reaches below zero. A fraction of 0.5 gives -3 + 0.5 ×
		// 6 = 0, and anything under 0.5 gives a negative luck.
		Luck = MathHelper.func_82716_a(new Random(), -3, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.luck = Luck;
			capability.syncPlayerVariables(entity);
		});
		Speed_Point = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = Speed_Point;
			capability.syncPlayerVariables(entity);
		});
		// Max stamina is rolled between 10 and 30. A fraction of 0.25, for example, gives 10 +
		// 0.25 × 20 = 15.
		Max_stamina = MathHelper.func_82716_a(new Random(), 10, 30);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_stamina = Max_stamina;
			capability.syncPlayerVariables(entity);
		});
		// Stamina is read back from max_stamina after the write above, so it starts equal to
		// whatever max_stamina holds at this point.
		Resources = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).max_stamina;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stamina = Resources;
			capability.syncPlayerVariables(entity);
		});
		// Life steal is fixed at 0, so every new roll resets it.
		Life_steal = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_steal = Life_steal;
			capability.syncPlayerVariables(entity);
		});
		Magic_resistance = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_res = Magic_resistance;
			capability.syncPlayerVariables(entity);
		});
		Penetration = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.penetration = Penetration;
			capability.syncPlayerVariables(entity);
		});
		Vision = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vision = Vision;
			capability.syncPlayerVariables(entity);
		});
		Beauty = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.beauty = Beauty;
			capability.syncPlayerVariables(entity);
		});
		Stealth = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stealth = Stealth;
			capability.syncPlayerVariables(entity);
		});
		Fear = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fear = Fear;
			capability.syncPlayerVariables(entity);
		});
		Skin_resist = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skin_res = Skin_resist;
			capability.syncPlayerVariables(entity);
		});
		Archery = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.archery = Archery;
			capability.syncPlayerVariables(entity);
		});
		// Life force shares the 1–10 range of magic control and beauty.
		Life_force = MathHelper.func_82716_a(new Random(), 1, 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.life_force = Life_force;
			capability.syncPlayerVariables(entity);
		});
		Crafting = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.crafting = Crafting;
			capability.syncPlayerVariables(entity);
		});
		Farming = MathHelper.func_82716_a(new Random(), 0, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.farming = Farming;
			capability.syncPlayerVariables(entity);
		});
		Inheritance_points = MathHelper.func_82716_a(new Random(), 1, 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jump_power = Inheritance_points;
			capability.syncPlayerVariables(entity);
		});
		// IQ has the widest range after mana. A fraction of 0.2 gives 60 + 0.2 × 210 = 102.
		IQ = MathHelper.func_82716_a(new Random(), 60, 270);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.iq = IQ;
			capability.syncPlayerVariables(entity);
		});
		// Runs only after every stat above has been written and synced. It is handed a new map
		// whose only entry is "entity", so none of the other keys from this method's dependencies
		// are passed along.
		RoundStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
