/*
 * Rolls a new set of character values for an entity and stores them in its
 * DaregornModVariables.PlayerVariables capability. A single static entry point reads the entity
 * from a dependency map and sets max_hp to a fixed 30. It then works through the fields one by
 * one, drawing most values between fixed bounds from new Random instances and calling
 * syncPlayerVariables after each write. Current hp, mana and stamina are copied from their maxima,
 * so each maximum has to be written before its current value. Once every field is set, the same
 * entity is handed to RoundStatsProcedure in a new one-entry map.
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
 * Holds no state of its own; everything it changes lives on the entity's capability, so a repeated
 * call rerolls and overwrites the values from the earlier call.
 */
public class DemonLowStatsProcedure {
	/**
	 * Expects the map to carry the key "entity" mapped to an Entity; no other key is read. If the
	 * entity lacks the capability, every ifPresent below does nothing, yet the call still reaches
	 * RoundStatsProcedure at the end.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers both a missing key and a key stored with a null value; the two
		// cases differ only in whether a warning is logged.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged, so a caller that puts "entity" with a null value gets
			// a silent return.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonLowStats!");
			// Returning here stops before any capability field is touched, leaving the entity's
			// earlier values in place.
			return;
		}
		// A value that is not an Entity fails this cast with a ClassCastException before any field
		// is written.
		Entity entity = (Entity) dependencies.get("entity");
		// Maximum health is not rolled: it is always 30 on this path, and hp below is copied from
		// it.
		double MaxHP = 30;
		// Each write goes through its own getCapability lookup, and the lambda can only capture an
		// effectively final local, which is why every value is first held in its own local double.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).max_hp = (double) MaxHP);
		// syncPlayerVariables follows every single field write rather than running once at the
		// end, so it is called once per written field.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Copies max_hp into hp by reading the capability again inside the lambda; because max_hp
		// was set two steps earlier, hp becomes 30. The orElse fallback to a new PlayerVariables
		// is used only if that inner lookup comes back empty.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).hp = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).max_hp));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Maximum mana is drawn with bounds 100 and 600 from a freshly created Random; the result
		// is a double, for example 347.2, not a whole number.
		double RMaxMana = MathHelper.func_82716_a(new Random(), (double) 100, (double) 600);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).max_mana = (double) RMaxMana);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Same copy pattern as hp: with max_mana at 347.2, mana is set to 347.2, so the entity
		// starts with a full pool. Moving this above the max_mana write would copy the maximum
		// left over from the previous roll instead.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).mana = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).max_mana));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// The attributes str, precision, endurance, speed and reaction all use the bounds 1 and 6.
		// Each draw gets its own Random instance, so they are rolled independently of one another.
		double str = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).str = (double) str);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double precision = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).precision = (double) precision);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double endurance = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).endurance = (double) endurance);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Smithing uses a narrower range, 1 to 3, than the 1 to 6 of the attributes around it.
		double smithing = MathHelper.func_82716_a(new Random(), (double) 1, (double) 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).smithing = (double) smithing);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double speed = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).speed = (double) speed);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double reaction = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).reaction = (double) reaction);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Magic control has a wider range than the core attributes, 1 to 15.
		double magic_control = MathHelper.func_82716_a(new Random(), (double) 1, (double) 15);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).magic_control = (double) magic_control);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Dark magic starts at 0 rather than 1, so unlike the core attributes it can roll close to
		// nothing; its upper bound of 10 is higher than that of the other schools.
		double dark_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).dark_magic = (double) dark_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// From here through creation_magic, every school, and sword_fight among them, takes the
		// bounds 0 and 6.
		double true_dark_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).true_dark_magic = (double) true_dark_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double force_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).force_magic = (double) force_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double wind_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).wind_magic = (double) wind_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double Lighting_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).Lighting_magic = (double) Lighting_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double dimension_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).dimension_magic = (double) dimension_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double life_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).life_magic = (double) life_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double light_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).light_magic = (double) light_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// sword_fight sits among the magic schools but uses the same 0 to 6 bounds; nothing later
		// in this method reads it, so its place in the sequence does not change any other value.
		double sword_fight = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).sword_fight = (double) sword_fight);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double creation_magic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).creation_magic = (double) creation_magic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Regen and hearing return to the 1 to 6 range, so neither can fall below 1.
		double regen = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).regen = (double) regen);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double hearing = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).hearing = (double) hearing);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Luck is the only draw here with a negative lower bound, -3 to 3, so it can come out
		// below zero, for example -1.8.
		double luck = MathHelper.func_82716_a(new Random(), (double) -3, (double) 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).luck = (double) luck);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double MaxStamina = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).max_stamina = (double) MaxStamina);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Stamina maximum drawn between 10 and 30; this is the last value written to max_stamina,
		// so it is the one stamina copies at the next step.
		double RMaxStamina = MathHelper.func_82716_a(new Random(), (double) 10, (double) 30);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).max_stamina = (double) RMaxStamina);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Fills stamina from max_stamina read back through the capability; with a roll of 22.5,
		// stamina also becomes 22.5.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).stamina = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).max_stamina));
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Life steal is not rolled: it is reset to 0 on every call, which wipes any value set
		// earlier.
		double lifeSteal = 0;
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).life_steal = (double) lifeSteal);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Magic resistance and penetration both draw 0 to 6, so either can land near zero.
		double ResMagic = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).magic_res = (double) ResMagic);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double Penetration = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).penetration = (double) Penetration);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Vision and beauty have a floor of 1, while stealth, fear, skin_res and archery after
		// them start at 0.
		double vision = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).vision = (double) vision);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double beauty = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).beauty = (double) beauty);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double stealth = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).stealth = (double) stealth);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double fear = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).fear = (double) fear);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double skin_res = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).skin_res = (double) skin_res);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double archery = MathHelper.func_82716_a(new Random(), (double) 0, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).archery = (double) archery);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Life force ranges from 1 to 10, a wider spread than the 1 to 6 attributes.
		double life_force = MathHelper.func_82716_a(new Random(), (double) 1, (double) 10);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).life_force = (double) life_force);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Crafting and farming share 0 to 3, so unlike smithing's 1 to 3 they can sit below 1.
		double crafting = MathHelper.func_82716_a(new Random(), (double) 0, (double) 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).crafting = (double) crafting);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		double farming = MathHelper.func_82716_a(new Random(), (double) 0, (double) 3);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).farming = (double) farming);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Jump power is back on the 1 to 6 range used by the core attributes.
		double jump_power = MathHelper.func_82716_a(new Random(), (double) 1, (double) 6);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).jump_power = (double) jump_power);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// IQ has a scale of its own, 60 to 270, so its values sit far above every other rolled
		// field.
		double iq = MathHelper.func_82716_a(new Random(), (double) 60, (double) 270);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).iq = (double) iq);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> ((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables((entity)));
		// Runs only after every field has been written and synced. It passes the same entity in a
		// new HashMap built from a one-element stream. The collector adds each entry with put, so
		// the map holds just the "entity" key.
		RoundStatsProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
