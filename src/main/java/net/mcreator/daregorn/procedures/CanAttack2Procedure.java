/*
 * Returns whether the given entity is not an instance of any of the CustomEntity classes of
 * GuardEntity, GuildReceptionEntity, TraderMaterialsEntity or BlackSmithEntity. A missing or null
 * entity yields false.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.entity.BlackSmithEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuildReceptionEntity;
import net.mcreator.daregorn.entity.TraderMaterialsEntity;
import net.minecraft.entity.Entity;

public class CanAttack2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CanAttack2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any entity outside those four classes returns true, whatever its other type.
		if ((!(entity instanceof GuardEntity.CustomEntity)) && ((!(entity instanceof GuildReceptionEntity.CustomEntity))
				&& ((!(entity instanceof TraderMaterialsEntity.CustomEntity)) && (!(entity instanceof BlackSmithEntity.CustomEntity))))) {
			return true;
		}
		return false;
	}
}
