/*
 * Turns a click on the command table into a distant army target. The clicked block position and
 * the exact hit point come from the dependency map. The hit's offset inside the block is mapped to
 * a world coordinate, sent to a player as chat, and stored as ArmyX and ArmyZ in the
 * player-variables capability, with a sync after each field.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandTabbleOnBlockRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five inputs must be present and non-null. No y value is read, because only the
		// horizontal target is kept.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure CommandTabbleOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure CommandTabbleOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CommandTabbleOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("hitX") == null) {
			if (!dependencies.containsKey("hitX"))
				DaregornMod.LOGGER.warn("Failed to load dependency hitX for procedure CommandTabbleOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("hitZ") == null) {
			if (!dependencies.containsKey("hitZ"))
				DaregornMod.LOGGER.warn("Failed to load dependency hitZ for procedure CommandTabbleOnBlockRightClicked!");
			return;
		}
		// Each number may arrive as an Integer or a Double; any other Number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double hitX = dependencies.get("hitX") instanceof Integer ? (int) dependencies.get("hitX") : (double) dependencies.get("hitX");
		double hitZ = dependencies.get("hitZ") instanceof Integer ? (int) dependencies.get("hitZ") : (double) dependencies.get("hitZ");
		// The click offset within the table block is scaled by 3000 around the block position
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent(
							("X:" + Math.round((Math.abs(Math.abs(hitX) - Math.abs(x)) - 0.5) * 3000 + x) + " Z:" + Math.round((Math.abs(Math.abs(hitZ) - Math.abs(z)) - 0.5) * 3000 + z))),
							(false));
		}
		// With x = 10 and hitX = 10.75, the offset is 0.75. Minus 0.5 gives 0.25, times 3000 gives
		// 750, and plus 10 gives 760. A click at the block's centre maps to x itself, and the
		// block edges reach about 1500 either way. Math.round yields a whole number, the same
		// value the chat line shows.
		double X = (double) Math.round((Math.abs(Math.abs(hitX) - Math.abs(x)) - 0.5) * 3000 + x);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).ArmyX = (double) X;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Z uses the identical formula on hitZ and z, so the two axes scale the same way.
		double Z = (double) Math.round((Math.abs(Math.abs(hitZ) - Math.abs(z)) - 0.5) * 3000 + z);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).ArmyZ = (double) Z;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
	}
}
