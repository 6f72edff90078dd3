/*
 * Handles a right click on the teleportation stone. It first stores the entity's current x, y and
 * z in its player-variables capability, then moves the entity to a surface position taken from the
 * world's info. The saved coordinates let other code read where the entity stood before the jump.
 * If the entity has no capability, nothing is saved but the move still happens.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class TeleportationStoneOnBlockRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both world and entity must be present and non-null. A missing key logs a warning, while
		// a null value returns without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure TeleportationStoneOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure TeleportationStoneOnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Remember the current position before sending the entity to the world spawn surface
		{
			// Each coordinate is written and synced on its own, so one call syncs the capability
			// three times. This happens before the move so that the saved values are the
			// pre-teleport position.
			double _setval = entity.func_226277_ct_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tp_x = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.func_226278_cu_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tp_y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.func_226281_cx_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tp_z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = (Entity) entity;
			// The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the same x and z,
			// so leaves are not counted as ground when choosing where to land.
			_ent.func_70634_a(world.func_72912_H().func_76079_c(),
					world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, world.func_72912_H().func_76079_c(), world.func_72912_H().func_76074_e()),
					world.func_72912_H().func_76074_e());
			// Server players also receive the same target through their connection field, along
			// with two of their own fields and an empty set.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(world.func_72912_H().func_76079_c(),
						world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, world.func_72912_H().func_76079_c(), world.func_72912_H().func_76074_e()),
						world.func_72912_H().func_76074_e(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
