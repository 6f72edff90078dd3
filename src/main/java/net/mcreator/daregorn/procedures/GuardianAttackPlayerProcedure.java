/*
 * Checks whether the "entity" dependency is a living entity whose func_110143_aJ value is below
 * its func_110138_aP value, returning false when the entity is missing or null.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class GuardianAttackPlayerProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GuardianAttackPlayer!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity yields -1 on both sides, and -1 < -1 is false.
		return (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1);
	}
}
