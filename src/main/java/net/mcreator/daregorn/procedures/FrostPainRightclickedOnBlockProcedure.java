/*
 * Applies Slowness to the living entities around a block position, sparing the entity that
 * triggered it. It runs on the server only. World, x, y, z and entity must all be present and
 * non-null, or it returns early, logging only the absent keys.
 */
package net.mcreator.daregorn.procedures;

import java.util.List;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class FrostPainRightclickedOnBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure FrostPainRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure FrostPainRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure FrostPainRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure FrostPainRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure FrostPainRightclickedOnBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Rests on the name and the ice repair: the frost slows every other living thing within 4 blocks of x, y, z for 3 seconds.
		if (!world.func_201670_d()) {
			// The box reaches 4 blocks each way, an 8-block cube: for x=10, y=64, z=10 it spans 6
			// to 14, 60 to 68 and 6 to 14. The null predicate keeps every entity in it, so the
			// filtering happens in the loop.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null);
			for (Entity entityiterator : _entfound) {
				// The triggering entity is skipped by reference, and non-living entities can't
				// hold effects, so they are passed over. Amplifier 1 means level II Slowness.
				if (entityiterator != entity && entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1));
			}
		}
	}
}
