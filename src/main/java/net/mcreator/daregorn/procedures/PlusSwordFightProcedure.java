/*
 * Converts one available skill point into one level of sword_fight on the entity's
 * player-variables capability. It does nothing unless points exceeds zero, and each of its two
 * writes calls syncPlayerVariables.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class PlusSwordFightProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key produces a warning, while a key that maps to null ends the call silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PlusSwordFight!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability, the check reads a default PlayerVariables, and the later ifPresent
		// writes have no target.
		if ((0 < (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).points)) {
			{
				// Example: sword_fight 4 with points 2 becomes sword_fight 5 with points 1.
				double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).sword_fight + 1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sword_fight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).points - 1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
