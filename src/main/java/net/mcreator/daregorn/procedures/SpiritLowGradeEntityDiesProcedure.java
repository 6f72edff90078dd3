/*
 * Clears the SpiritSummoned flag in the player-variables capability of the entity returned by
 * func_70902_q, for a TameableEntity whose func_70909_n check is true, then syncs that capability
 * to the same entity.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

public class SpiritLowGradeEntityDiesProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure, but the warning is logged only when the key is absent,
		// not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritLowGradeEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			{
				boolean _setval = (boolean) false;
				Entity _owner = ((TameableEntity) entity).func_70902_q();
				if (_owner != null)
					_owner.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritSummoned = _setval;
						capability.syncPlayerVariables(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
					});
			}
		}
	}
}
