/*
 * Holds an entity at the spot where it first ticked on the server. The first call saves its
 * coordinates in the entity's persistent data, and every server call zeroes its motion and moves
 * it back there. Client calls do nothing.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class FlagOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure FlagOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure FlagOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Rests on FlagEntity itself (speed 0, no goals, no collisions, never pushed): the flag stays where it was planted.
		if (!world.func_201670_d()) {
			// plantedX stands for all three keys, which are always written together.
			if (!entity.getPersistentData().func_74764_b("plantedX")) {
				// Persistent data is saved with the entity, so the spot survives reloads.
				entity.getPersistentData().func_74780_a("plantedX", entity.func_226277_ct_());
				entity.getPersistentData().func_74780_a("plantedY", entity.func_226278_cu_());
				entity.getPersistentData().func_74780_a("plantedZ", entity.func_226281_cx_());
			}
			// Motion is cleared first so no speed carries into the next tick.
			entity.func_213293_j(0, 0, 0);
			entity.func_70634_a(entity.getPersistentData().func_74769_h("plantedX"), entity.getPersistentData().func_74769_h("plantedY"),
					entity.getPersistentData().func_74769_h("plantedZ"));
		}
	}
}
