/*
 * Restores part of an entity's state: mana is refilled to max_mana, xp is set to zero and every
 * active potion effect is removed. hp is read and written back with its current value. Each of
 * these writes is followed by a sync. Without the capability, the writes are skipped, but the
 * effects are still cleared for any LivingEntity.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class ResetBlessProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure silently, and a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ResetBless!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// hp is written back with the value it already holds; the write still calls
			// syncPlayerVariables.
			double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).hp;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Mana is filled up to whatever max_mana holds at this moment.
			double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).max_mana;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity) {
			// removes all active potion effects
			((LivingEntity) entity).func_195061_cb();
		}
	}
}
