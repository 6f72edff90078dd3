/*
 * Spends one skill point to raise the entity's max_stamina by 4. It reads and writes the entity's
 * player-variables capability, and nothing changes unless points is above zero. Each of the two
 * writes syncs the variables straight after it.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class PlusStaminaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, while a key present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PlusStamina!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, a fresh PlayerVariables is read in its place, and the
		// ifPresent writes below then do nothing.
		if ((0 < (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).points)) {
			{
				// Example: max_stamina 20 with points 3 ends as 24 with points 2.
				double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).max_stamina + 4);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_stamina = _setval;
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
