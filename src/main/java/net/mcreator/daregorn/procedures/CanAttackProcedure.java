/*
 * Applies the same four-class exclusion as CanAttack2, but to the entity returned by func_70638_az
 * of a MobEntity rather than to the entity itself. A missing or null entity yields false.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.entity.BlackSmithEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuildReceptionEntity;
import net.mcreator.daregorn.entity.TraderMaterialsEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class CanAttackProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CanAttack!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-MobEntity, or a mob whose func_70638_az returns null, each instanceof test
		// sees null and fails, so the result is true. False comes only when the returned entity is
		// one of the four CustomEntity types.
		if ((!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof GuardEntity.CustomEntity))
				&& ((!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof GuildReceptionEntity.CustomEntity))
						&& ((!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof TraderMaterialsEntity.CustomEntity))
								&& (!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof BlackSmithEntity.CustomEntity))))) {
			return true;
		}
		return false;
	}
}
