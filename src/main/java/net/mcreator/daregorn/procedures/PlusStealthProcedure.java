/*
 * Spends one skill point to add 1 to the entity's stealth, reading and writing its
 * player-variables capability. The change happens only when points is above zero, and each write
 * is synced on its own.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class PlusStealthProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, but a key holding null returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PlusStealth!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Points is a double, so a value such as 0.5 passes this check and drops to -0.5 below.
		if ((0 < (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).points)) {
			{
				// Example: stealth 2 and points 1 become stealth 3 and points 0, so the next call
				// does nothing.
				double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).stealth + 1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stealth = _setval;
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
