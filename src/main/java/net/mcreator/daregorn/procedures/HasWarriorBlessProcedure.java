/*
 * Reports whether the attacker, read from the "sourceentity" key rather than "entity", has
 * blessings containing "warrior", returning false when it is null or missing.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class HasWarriorBlessProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HasWarriorBless!");
			return false;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Without the capability, a fresh default PlayerVariables is checked instead.
		return ((sourceentity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).blessings.contains("warrior"));
	}
}
