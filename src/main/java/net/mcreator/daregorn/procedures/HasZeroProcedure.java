/*
 * Reports whether the "entity" dependency's player variables have blessings containing "zero",
 * returning false for a null or missing entity.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class HasZeroProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure HasZero!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a fresh default PlayerVariables is checked instead.
		return ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).blessings.contains("zero"));
	}
}
