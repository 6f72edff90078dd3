package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

public class GuardianDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GuardianDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs only for a TameableEntity passing func_70909_n, so the ternaries' null branches are
		// never taken. summoned_guardian is cleared and synced on the func_70902_q entity when it is loaded.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n() && ((TameableEntity) entity).func_70902_q() != null) {
			boolean _setval = (false);
			(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.summoned_guardian = _setval;
				capability.syncPlayerVariables(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
			});
		}
	}
}
