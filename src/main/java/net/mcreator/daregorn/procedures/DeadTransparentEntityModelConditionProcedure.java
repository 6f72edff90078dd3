/*
 * Returns true in daytime when the block over the given spot is open to the sky. It returns false
 * otherwise, or when world, x, y or z is missing or null. It repeats DeadEntityShakingCondition's
 * test line for line, so changing one without the other makes the two disagree.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class DeadTransparentEntityModelConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Each check returns false before any cast, so the casts below never meet a null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DeadTransparentEntityModelCondition!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure DeadTransparentEntityModelCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure DeadTransparentEntityModelCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure DeadTransparentEntityModelCondition!");
			return false;
		}
		// Only a World can report daytime, so any other IWorld yields false.
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// With y=70.2 the sky is tested at height 71, one block up after flooring.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Rests on the Ghost sibling (always see-through) and the keys given, a world and a spot: the dead fade in daylight, by day under open sky.
		return world instanceof World && ((World) world).func_72935_r() && world.canSeeSky(new BlockPos(x, y + 1, z));
	}
}
