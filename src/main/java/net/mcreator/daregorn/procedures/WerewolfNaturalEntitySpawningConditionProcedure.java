/*
 * Lets a werewolf spawn naturally only outside daytime and when the moon phase for the world's day
 * time is 0.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class WerewolfNaturalEntitySpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure WerewolfNaturalEntitySpawningCondition!");
			// Without a world, the spawn is refused.
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World instance skips the daytime test, so only the moon phase
		// decides.
		return (!(world instanceof World) || ((World) world).func_72935_r() == false) && world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 0;
	}
}
