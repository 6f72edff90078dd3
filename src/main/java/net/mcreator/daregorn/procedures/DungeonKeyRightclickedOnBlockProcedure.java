/*
 * Builds a dungeon below the clicked block: an entry structure eight blocks down, then thirty
 * rooms laid in a chain seven blocks apart. The build cursor and its heading live in the
 * world-wide MapVariables as dungeon_x, dungeon_y, dungeon_z and dungeon_dir, and are synced after
 * every change. Each step places a randomly chosen room template at the cursor and may put a
 * goblin spawner or loot box inside. It then moves the cursor forward, randomly shifts its depth
 * and sometimes turns it. The last room gets the continue block.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.block.DungeonContinueBlock;
import net.mcreator.daregorn.block.GoblinSpawnerBlock;
import net.mcreator.daregorn.block.LootBoxBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class DungeonKeyRightclickedOnBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DungeonKeyRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure DungeonKeyRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure DungeonKeyRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure DungeonKeyRightclickedOnBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; any other value is cast as a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double i = 0;
		DaregornModVariables.MapVariables.get(world).dungeon_x = x;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		// The entry starts eight blocks below the click and always faces north, so a key used at
		// (100, 64, 200) starts the cursor at (100, 56, 200).
		DaregornModVariables.MapVariables.get(world).dungeon_y = y - 8;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		DaregornModVariables.MapVariables.get(world).dungeon_z = z;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		DaregornModVariables.MapVariables.get(world).dungeon_dir = Direction.NORTH;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		// Templates are placed only on a server world, and a name the template manager cannot
		// resolve gives null, so nothing is placed. With no rotation or mirror, each room keeps
		// its saved orientation whatever the heading.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("daregorn", "dungeon_entry"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world,
						new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
								DaregornModVariables.MapVariables.get(world).dungeon_y,
								DaregornModVariables.MapVariables.get(world).dungeon_z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Direction offsets are -1, 0 or 1 on each axis, so the cursor moves seven blocks along
		// the heading; for NORTH only z changes, with 200 becoming 193.
		DaregornModVariables.MapVariables.get(world).dungeon_z = DaregornModVariables.MapVariables.get(world).dungeon_z
				+ DaregornModVariables.MapVariables.get(world).dungeon_dir.func_82599_e() * 7;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		DaregornModVariables.MapVariables.get(world).dungeon_x = DaregornModVariables.MapVariables.get(world).dungeon_x
				+ DaregornModVariables.MapVariables.get(world).dungeon_dir.func_82601_c() * 7;
		DaregornModVariables.MapVariables.get(world).syncData(world);
		for (int index0 = 0; index0 < (int) (30); index0++) {
			// Room choice is a plain room 40% of the time; of the other 60%, one fifth is a prison
			// room (12% overall) and the rest is a torch room (48%).
			if (Math.random() < 0.4) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("daregorn", "dungeon_room"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
										DaregornModVariables.MapVariables.get(world).dungeon_y,
										DaregornModVariables.MapVariables.get(world).dungeon_z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.2) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_prison"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
										DaregornModVariables.MapVariables.get(world).dungeon_y,
										DaregornModVariables.MapVariables.get(world).dungeon_z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_torch"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
										DaregornModVariables.MapVariables.get(world).dungeon_y,
										DaregornModVariables.MapVariables.get(world).dungeon_z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			i = i + 1;
			// One room in five gets a block three blocks in from the room's corner and one block
			// up, split evenly between a goblin spawner and a loot box, so each has about a 10%
			// chance per room. Flag 3 makes the world update neighbours and send the change to
			// clients.
			if (Math.random() < 0.2) {
				if (Math.random() < 0.5) {
					world.func_180501_a(
							new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
									DaregornModVariables.MapVariables.get(world).dungeon_y + 1,
									DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
							GoblinSpawnerBlock.block.func_176223_P(), 3);
				} else {
					world.func_180501_a(
							new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
									DaregornModVariables.MapVariables.get(world).dungeon_y + 1,
									DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
							LootBoxBlock.block.func_176223_P(), 3);
				}
			}
			// i equals 30 only on the final pass, and this step comes after the spawner step, so
			// the continue block overwrites any spawner or loot box placed in the last room.
			if (i == 30) {
				world.func_180501_a(
						new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3, DaregornModVariables.MapVariables.get(world).dungeon_y + 1,
								DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
						DungeonContinueBlock.block.func_176223_P(), 3);
			}
			// The cursor moves before the depth and heading change, so both changes take effect
			// from the next room on.
			DaregornModVariables.MapVariables.get(world).dungeon_z = DaregornModVariables.MapVariables.get(world).dungeon_z
					+ DaregornModVariables.MapVariables.get(world).dungeon_dir.func_82599_e() * 7;
			DaregornModVariables.MapVariables.get(world).syncData(world);
			DaregornModVariables.MapVariables.get(world).dungeon_x = DaregornModVariables.MapVariables.get(world).dungeon_x
					+ DaregornModVariables.MapVariables.get(world).dungeon_dir.func_82601_c() * 7;
			DaregornModVariables.MapVariables.get(world).syncData(world);
			// Above y 30 the path sinks one block per room half the time. At or below 30 it moves
			// only 20% of the time, up or down with equal odds, and it is not lowered unless it is
			// above 10. So a start at y 56 sinks about fifteen blocks over thirty rooms on
			// average.
			if (DaregornModVariables.MapVariables.get(world).dungeon_y > 30) {
				if (Math.random() < 0.5) {
					DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y - 1;
					DaregornModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				if (Math.random() < 0.2) {
					if (Math.random() < 0.5) {
						if (DaregornModVariables.MapVariables.get(world).dungeon_y > 10) {
							DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y - 1;
							DaregornModVariables.MapVariables.get(world).syncData(world);
						}
					} else {
						DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y + 1;
						DaregornModVariables.MapVariables.get(world).syncData(world);
					}
				}
			}
			// The heading turns with a 10% chance per room, half the time clockwise and half
			// counter-clockwise about the vertical axis. The vertical-axis test would leave an up
			// or down heading unchanged, but this procedure only sets horizontal headings.
			if (Math.random() < 0.1) {
				if (Math.random() < 0.5) {
					DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir
							.func_176740_k().func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
									: DaregornModVariables.MapVariables.get(world).dungeon_dir.func_176746_e());
					DaregornModVariables.MapVariables.get(world).syncData(world);
				} else {
					DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir
							.func_176740_k().func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
									: DaregornModVariables.MapVariables.get(world).dungeon_dir.func_176735_f());
					DaregornModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
