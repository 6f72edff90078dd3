/*
 * Spends a skill point to add 1 to wind_magic on the entity's player-variables capability. Nothing
 * happens when points is zero or below, and the stat and the points count are each written and
 * synced separately.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class PlusWindMagicProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The warning fires only when the key is absent; a null value under the key just returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PlusWindMagic!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability is read as a fresh PlayerVariables, so the ifPresent updates that
		// follow are skipped.
		if ((0 < (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).points)) {
			{
				// Example: wind_magic 3 with points 2 becomes wind_magic 4 with points 1.
				double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).wind_magic + 1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wind_magic = _setval;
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
