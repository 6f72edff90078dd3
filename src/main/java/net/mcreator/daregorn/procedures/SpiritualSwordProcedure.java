package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;

public class SpiritualSwordProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure SpiritualSword!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritualSword!");
			return;
		}
		// Rests on SummonSpiritual mirroring SummonSoulSword and the Baka sharing the soul swords' tier and slash: carrying it counts as the soul sword obtained.
		DarkSoulSwordToolInInventoryTickProcedure.executeProcedure(dependencies);
	}
}
