package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

/**
 * Clears the trees in the 200 by 200 column area around (x, z) that RoundGround flattens.
 */
public class ClearTreesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure ClearTrees!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure ClearTrees!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure ClearTrees!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double xx = 0;
		double zz = 0;
		// The same columns as RoundGround, x-99 to x+100 and z-99 to z+100. Its name is the only
		// guide: while a column's top block is a log or leaves, that block becomes air.
		xx = (x - 100);
		for (int index0 = 0; index0 < (int) (200); index0++) {
			xx = (xx + 1);
			zz = (z - 100);
			for (int index1 = 0; index1 < (int) (200); index1++) {
				zz = (zz + 1);
				BlockPos top = new BlockPos(xx, world.func_201676_a(Heightmap.Type.WORLD_SURFACE, (int) xx, (int) zz) - 1, zz);
				while (BlockTags.field_200031_h.func_230235_a_(world.func_180495_p(top).func_177230_c())
						|| BlockTags.field_206952_E.func_230235_a_(world.func_180495_p(top).func_177230_c())) {
					world.func_180501_a(top, Blocks.field_150350_a.func_176223_P(), 3);
					top = new BlockPos(xx, world.func_201676_a(Heightmap.Type.WORLD_SURFACE, (int) xx, (int) zz) - 1, zz);
				}
			}
		}
	}
}
