/*
 * Converts one stored point into one level of penetration for the entity supplied in the
 * dependency map. The points check, the stat increment and the point deduction all go through the
 * same player-variables capability. Each write is followed by its own sync.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class PlusPenetrationProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A null value under a present key ends the call without a warning; only a missing key
			// is logged.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PlusPenetration!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At exactly 0 points nothing happens; at 1 the spend goes through and leaves 0, so a
		// repeat call does nothing.
		if ((0.0) < (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).points) {
			{
				double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration + 1;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.penetration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).points - 1;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
