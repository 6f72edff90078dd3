/*
 * Sets the obtained_soul_sword flag in a player's capability variables and syncs it, the first
 * time this runs for that player on the server. The world and the entity come from the dependency
 * map.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

public class DarkSoulSwordToolInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// Only an absent key is logged; a key mapped to null returns silently.
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DarkSoulSwordToolInInventoryTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DarkSoulSwordToolInInventoryTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Rests on DmgDeal's inner_void fight, which reads obtained_soul_sword that nothing sets: a player carrying a soul sword has obtained it.
		if ((entity instanceof PlayerEntity) && !world.func_201670_d() && !(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).obtained_soul_sword) {
			{
				// Reached only on the server while the flag is still false, so later ticks neither
				// rewrite it nor send another sync.
				boolean _setval = (boolean) (true);
				// Entities without the capability are skipped here.
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.obtained_soul_sword = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
