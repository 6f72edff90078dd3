/*
 * Reshapes terrain in a 200 by 200 area of columns around the floored x and z. Ocean-floor
 * surfaces above y are cut, and each step between neighbouring columns is narrowed by adding one
 * block to the lower column. The first pass compares each column with the one before it along Z,
 * and the second pass compares along X. Heights are read live from the OCEAN_FLOOR heightmap, so
 * every write changes what later comparisons see.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class RoundGroundProcedure {

	/**
	 * Needs world, x, y and z. A missing key logs a warning and a null value returns silently; in
	 * both cases no block changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure RoundGround!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure RoundGround!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure RoundGround!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure RoundGround!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// x and z are floored so the grid lines up with block columns; y is kept as given and is
		// used only as the cut height.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		double xx = 0;
		double yy = 0;
		double zz = 0;
		double xx2 = 0;
		double yy2 = 0;
		double zz2 = 0;
		// Both start one below the first cell because each loop steps before use, so columns run
		// from x-99 to x+100 and z-99 to z+100, 200 each way.
		xx = (x - 100);
		zz = (z - 100);
		for (int index0 = 0; index0 < (int) (200); index0++) {
			xx = (xx + 1);
			zz = (z - 100);
			for (int index1 = 0; index1 < (int) (200); index1++) {
				// The previous column is recorded before stepping, so the first cell of each row
				// is compared with the column just outside the area at z-100.
				yy2 = yy;
				xx2 = xx;
				zz2 = zz;
				zz = (zz + 1);
				// A column higher than y, for example 72 with y at 70, gets Blocks.field_150350_a
				// at height-1 and then Blocks.field_196658_i at the height read again after that
				// write. Flag 3 notifies neighbours and sends the change to clients.
				if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) > y + 0) {
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) - 1, zz),
							Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) - 1, zz),
							Blocks.field_196658_i.func_176223_P(), 3);
				} else if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx2, (int) zz2) < world.func_201676_a(Heightmap.Type.OCEAN_FLOOR,
						(int) xx, (int) zz)) {
					// When the previous column is lower, for example 64 against 66, a
					// Blocks.field_196658_i block goes at its height 64 and raises it to 65. Equal
					// heights change nothing.
					world.func_180501_a(new BlockPos(xx2, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx2, (int) zz2), zz2),
							Blocks.field_196658_i.func_176223_P(), 3);
				} else if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) < world.func_201676_a(Heightmap.Type.OCEAN_FLOOR,
						(int) xx2, (int) zz2)) {
					// Otherwise the current column is the lower one, so it is raised by one block
					// placed at its own height.
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz), zz),
							Blocks.field_196658_i.func_176223_P(), 3);
				}
			}
		}
		// The second pass swaps the loops, so each column is compared with its neighbour at xx-1
		// along X.
		xx = (x - 100);
		zz = (z - 100);
		for (int index2 = 0; index2 < (int) (200); index2++) {
			zz = (zz + 1);
			xx = (x - 100);
			for (int index3 = 0; index3 < (int) (200); index3++) {
				// At the start of each row the previous column is x-100, just outside the area.
				yy2 = yy;
				xx2 = xx;
				zz2 = zz;
				xx = (xx + 1);
				if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) > y + 0) {
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) - 1, zz),
							Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) - 1, zz),
							Blocks.field_196658_i.func_176223_P(), 3);
				} else if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx2, (int) zz2) < world.func_201676_a(Heightmap.Type.OCEAN_FLOOR,
						(int) xx, (int) zz)) {
					world.func_180501_a(new BlockPos(xx2, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx2, (int) zz2), zz2),
							Blocks.field_196658_i.func_176223_P(), 3);
				} else if (world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz) < world.func_201676_a(Heightmap.Type.OCEAN_FLOOR,
						(int) xx2, (int) zz2)) {
					world.func_180501_a(new BlockPos(xx, world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, (int) xx, (int) zz), zz),
							Blocks.field_196658_i.func_176223_P(), 3);
				}
			}
		}
	}
}
