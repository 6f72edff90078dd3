/*
 * Rolls a whole number from 1 to 20 with the world's random source and runs the stat procedure for
 * that roll on the entity. It then writes the roll's race name into the entity's player variables
 * and syncs them. Each case pairs one name with one procedure, so changing a race means editing
 * both together. World and entity must be present and non-null, or nothing happens.
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

/**
 * Gives a new player a race and rolls that race's stat sheet. Every sheet sets max_hp above zero,
 * so this runs once.
 */
public class GenerateStatsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure GenerateStats!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GenerateStats!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The stat procedures get a new mutable map holding only the entity; the world isn't
		// passed to them.
		Map<String, Object> $_dependencies = Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll);
		// Nothing in the tree weights the races, so each of the 20 sheets is equally likely; the
		// names follow the sheets, with "Vampire" and "demon king" spelled as UpdateTick and
		// DmgDeal compare them.
		String race = "";
		// Both bounds are inclusive: a roll of 7 runs DemonMidClassProcedure and stores "Mid Class
		// Demon".
		switch (MathHelper.func_76136_a(world.func_201674_k(), 1, 20)) {
			case 1 :
				race = "Beastman";
				BeastmanStatsProcedure.executeProcedure($_dependencies);
				break;
			case 2 :
				race = "Dark Elf";
				DarkElfStatsProcedure.executeProcedure($_dependencies);
				break;
			case 3 :
				race = "High Class Demon";
				DemonHighClassStatsProcedure.executeProcedure($_dependencies);
				break;
			case 4 :
				race = "demon king";
				DemonKingProcedure.executeProcedure($_dependencies);
				break;
			case 5 :
				race = "Demon Lord";
				DemonLordProcedure.executeProcedure($_dependencies);
				break;
			case 6 :
				race = "Low Demon";
				DemonLowStatsProcedure.executeProcedure($_dependencies);
				break;
			case 7 :
				race = "Mid Class Demon";
				DemonMidClassProcedure.executeProcedure($_dependencies);
				break;
			case 8 :
				race = "Dragon Kin";
				DragonKinStatsProcedure.executeProcedure($_dependencies);
				break;
			case 9 :
				race = "Dwarf";
				DwarfStatsProcedure.executeProcedure($_dependencies);
				break;
			case 10 :
				race = "Eldery Demon";
				ElderyDemonProcedure.executeProcedure($_dependencies);
				break;
			case 11 :
				race = "Eldery Dwarf";
				ElderyDwarfProcedure.executeProcedure($_dependencies);
				break;
			case 12 :
				race = "Eldery Elf";
				ElderyElfProcedure.executeProcedure($_dependencies);
				break;
			case 13 :
				race = "Elf";
				ElfStatsProcedure.executeProcedure($_dependencies);
				break;
			case 14 :
				race = "God";
				GodStatsProcedure.executeProcedure($_dependencies);
				break;
			case 15 :
				race = "High Elf";
				HighElfProcedure.executeProcedure($_dependencies);
				break;
			case 16 :
				race = "Human";
				HumanStatsProcedure.executeProcedure($_dependencies);
				break;
			case 17 :
				race = "Orc";
				OrcProcedure.executeProcedure($_dependencies);
				break;
			case 18 :
				race = "Spirit";
				SpiritProcedure.executeProcedure($_dependencies);
				break;
			case 19 :
				race = "Undead";
				UndeadStatsProcedure.executeProcedure($_dependencies);
				break;
			// default covers the roll of 20, and since the roll can't fall outside 1 to 20, every
			// path sets a name.
			default :
				race = "Vampire";
				VampireProcedure.executeProcedure($_dependencies);
		}
		{
			// race is assigned in several branches, so it isn't effectively final and the lambda
			// can't capture it; this copy can be captured.
			String _setval = race;
			// The stat procedure above has already run, so during it the stored race still holds
			// the old value. No race is stored for an entity without the capability.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
