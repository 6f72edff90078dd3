/*
 * Teleports an entity to the tp_x, tp_y and tp_z coordinates stored in its player-variables
 * capability, but only when tp_y is above 1. The entity is moved with func_70634_a. For a
 * ServerPlayerEntity the same position is also passed through field_71135_a, with the entity's
 * current field_70177_z and field_70125_A and an empty set.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class SpawnTeleportationStoneOnBlockRightClickedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is missing; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnTeleportationStoneOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// tp_y above 1 is the only gate: a stored y of 64 teleports, while 1 or 0 does nothing.
		// Without the capability, a fresh PlayerVariables supplies the value that decides.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_y > 1)) {
			{
				Entity _ent = entity;
				_ent.func_70634_a((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_x)),
						(((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_y)), (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_z)));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
							(((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_x)),
							(((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_y)), (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).tp_z)), _ent.field_70177_z,
							_ent.field_70125_A, Collections.emptySet());
				}
			}
		}
	}
}
