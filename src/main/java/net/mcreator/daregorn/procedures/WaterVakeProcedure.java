package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;

public class WaterVakeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure WaterVake!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure WaterVake!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DaregornMod.LOGGER.warn("Failed to load dependency itemstack for procedure WaterVake!");
			return;
		}
		// Rests on the Leviathan being wired as the soul swords are to Getsuga (same keys, same place): it fires the same slash.
		GetsugaProcedure.executeProcedure(dependencies);
	}
}
