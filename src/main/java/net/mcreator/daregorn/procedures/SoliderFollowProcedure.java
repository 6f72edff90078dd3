/*
 * Returns the army_follow flag from the player-variables capability of a tameable entity's owner,
 * or from a fresh PlayerVariables value when that capability is absent. A null entity dependency
 * returns false at once.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

public class SoliderFollowProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SoliderFollow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).army_follow);
	}
}
