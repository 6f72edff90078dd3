package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class GuardianEntityShakingConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GuardianEntityShakingCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Rests on its sibling GuardianAttackPlayer (health below max): the guardian shakes once it is hurt, when it turns on players.
		return (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1);
	}
}
