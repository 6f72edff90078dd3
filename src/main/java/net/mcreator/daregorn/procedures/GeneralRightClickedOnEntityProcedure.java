/*
 * On the server, points the clicking entity's army at the given x and z. army_follow is set, ArmyX
 * and ArmyZ get the floored x and z, and the variables are synced. A player who clicked is also
 * told the spot in chat, prefixed by the clicked entity's display name.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class GeneralRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// y is not required, since only x and z are stored.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure GeneralRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure GeneralRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure GeneralRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GeneralRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GeneralRightClickedOnEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Rests on the Solider procedures, which read army_follow and ArmyX/ArmyZ: the General rallies the clicking player's army on himself.
		// The values are set, not toggled, so a second run for the off hand changes nothing.
		if (!world.func_201670_d()) {
			// A source without the capability gets no changes, but the chat message is still sent
			// if it is a player.
			sourceentity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.army_follow = true;
				// Floored to whole numbers but kept as doubles: x=-12.3 gives -13.0 and z=45.9
				// gives 45.0, so the message shows "X: -13.0 Z: 45.0".
				capability.ArmyX = Math.floor(x);
				capability.ArmyZ = Math.floor(z);
				// Syncing after all three writes sends them together.
				capability.syncPlayerVariables(sourceentity);
			});
			// The false flag sends the text to chat rather than to the action bar.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).func_146105_b(
						new StringTextComponent((entity.func_145748_c_().getString() + ": the army gathers at X: " + Math.floor(x) + " Z: " + Math.floor(z))), (false));
			}
		}
	}
}
