/*
 * Extends a dungeon by twenty rooms when any player stands within ten blocks of the trigger
 * position. The world's map variables hold a shared anchor (dungeon_x, dungeon_y, dungeon_z), a
 * heading dungeon_dir and a level counter. Each step places a structure template from the pool of
 * one randomly chosen dungeon type at the anchor, then moves the anchor seven blocks along the
 * heading and lets its height and heading drift. Step 15 places a teleportation stone and may
 * reserve space for a boss room built on step 16. The last step leaves a DungeonContinueBlock
 * beyond the final room, and the next run resumes from the saved anchor.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.block.BossSpawnerBlock;
import net.mcreator.daregorn.block.DungeonContinueBlock;
import net.mcreator.daregorn.block.GoblinSpawnerBlock;
import net.mcreator.daregorn.block.LootBoxBlock;
import net.mcreator.daregorn.block.TeleportationStoneBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only the static procedure and no instance state; everything that carries over between
 * calls lives in DaregornModVariables.MapVariables for the world.
 */
public class DungeonContinueProcProcedure {
	/**
	 * Reads world and x, y, z from the dependency map and does nothing unless all four are present
	 * and non-null. It returns nothing; every effect is a block placement or a write to the shared
	 * map variables, and dungeon_dir must already be set because it is read on every step.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and aborts; a key that is present but mapped to null aborts
		// without logging. The same pattern repeats for x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DungeonContinueProc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure DungeonContinueProc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure DungeonContinueProc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure DungeonContinueProc!");
			return;
		}
		// The world value must be an IWorld, otherwise this cast throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened to double, and any
		// other boxed type, such as a Float, makes the cast to double throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// i counts loop steps from 1 to 20 and selects the special steps 15, 16 and 20. roll is
		// the per-room template pick. dungeon_type fixes the template pool for the whole call.
		// boss decides whether a boss room is attempted.
		double i = 0;
		double roll = 0;
		double dungeon_type = 0;
		boolean boss = false;

		// Builds only when at least one player is inside the 20-block cube centred on the trigger
		// position. The list is sorted nearest first, but only whether it is empty matters,
		// because the nearest player is never used. The null filter lets every player in the box
		// through.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (10), y - (10), z - (10), x + (10), y + (10), z + (10)), null).stream()
				.sorted(new Object() {
					// Orders entities by squared distance to (_x, _y, _z), which ranks them the
					// same as true distance without taking a square root.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// Clears the trigger block before anything is built; flag 3 makes the change notify
			// neighbours and reach clients.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			// Raises the stored dungeon level by a rounded random value drawn from [0, 5). After
			// rounding, 0 and 5 each cover half a unit of that range (10% each), and 1 to 4 each
			// get 20%.
			DaregornModVariables.MapVariables.get(world).dungeon_lvl = DaregornModVariables.MapVariables.get(world).dungeon_lvl
					+ Math.round(MathHelper.func_82716_a(new Random(), 0, 5));
			// syncData is called after every single write to the map variables, here and below, so
			// each intermediate anchor is synced and not just the final one.
			DaregornModVariables.MapVariables.get(world).syncData(world);
			// Picks one dungeon type from 1 to 9 for all twenty rooms of this call. After
			// rounding, 1 and 9 each come up 1 time in 16 and 2 to 8 each 1 in 8. Each type below
			// draws from its own small set of templates, and several templates are shared between
			// types.
			dungeon_type = Math.round(MathHelper.func_82716_a(new Random(), 1, 9));
			// 70% chance to try for a boss room; the attempt is still dropped at step 15 unless
			// the heading is NORTH there.
			boss = (Math.random() < 0.7);
			// Twenty steps per call. Each step places a room at the current anchor, may add a
			// spawner or loot box inside it, handles the step 15 and 16 boss logic, advances the
			// anchor seven blocks, and then lets height and heading drift.
			for (int index0 = 0; index0 < 20; index0++) {
				// i equals index0 + 1, so it runs from 1 to 20 and hits 15, 16 and 20 exactly once
				// each.
				i = i + 1;
				// Type 1 rolls 1 to 4 for each room. With rounding, 1 and 4 each have a 1 in 6
				// chance and 2 and 3 each 1 in 3. roll is redrawn every step, so neighbouring
				// rooms can use different templates from the pool.
				if (dungeon_type == 1) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 4));
					if (roll == 1) {
						// Templates are placed only in a ServerWorld. In any other IWorld the room
						// is skipped, but the extra blocks and the anchor movement below still
						// happen. A template name that is not found also skips the room silently.
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room"));
							if (template != null) {
								// The room's origin is the stored anchor. Rotation and mirror are
								// both NONE, so a room's orientation never follows dungeon_dir.
								// The world's own random source is passed to the placement.
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_cobble"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_prison"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 4) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_wood"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 2 rolls 1 to 3. Rounding gives 2 a 50% chance and 1 and 3 25% each, so
				// empty_dungeon_room fills about half the rooms.
				if (dungeon_type == 2) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 3));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_cobble"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "empty_dungeon_room"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_forest"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 3 rolls 1 to 5. 1 and 5 each come up 1 in 8 and 2 to 4 each 1 in 4. Roll 5
				// reuses the dungeon_forest template that type 2 also draws.
				if (dungeon_type == 3) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 5));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_cave"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_cave_dark"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_cave_glowstone"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 4) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "cave_dungeon_room"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 5) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_forest"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 4 uses the same 25/50/25 weighting as type 2, with the middle share going
				// to cave_dungeon_room.
				if (dungeon_type == 4) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 3));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_nether"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "cave_dungeon_room"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_cave_glowstone"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 5 rolls 1 to 3; the middle roll, dungeon_room_cobble, is twice as likely as
				// either end.
				if (dungeon_type == 5) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 3));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_old1"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_cobble"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 6 rolls 1 to 3; dungeon_room_hell1 on roll 2 takes half of all rooms.
				if (dungeon_type == 6) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 3));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_nether"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_hell1"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_room_hell2"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 7 rolls over [1, 2). Values below 1.5 round to 1 and the rest round to 2,
				// an even split between the two templates.
				if (dungeon_type == 7) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_egypt1"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_egypt2"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 8 has the same even two-way split as type 7.
				if (dungeon_type == 8) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_brick1"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_brick2"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// Type 9 rolls 1 to 3; wukki_dun2 on the middle roll gets 50% and the other two
				// get 25% each.
				if (dungeon_type == 9) {
					roll = Math.round(MathHelper.func_82716_a(new Random(), 1, 3));
					if (roll == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "wukki_dun"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 2) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "wukki_dun2"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
					if (roll == 3) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "dungeon_nether"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				// 30% of rooms get an extra block three blocks in on x and z and one above the
				// anchor. 70% of those (21% of all rooms) get a goblin spawner and the rest (9%) a
				// loot box. On step 15 the teleportation stone is set at the same spot afterwards
				// and replaces it.
				if (Math.random() < 0.3) {
					if (Math.random() < 0.7) {
						world.func_180501_a(new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
								DaregornModVariables.MapVariables.get(world).dungeon_y + 1, DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
								GoblinSpawnerBlock.block.func_176223_P(), 3);
					} else {
						world.func_180501_a(new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
								DaregornModVariables.MapVariables.get(world).dungeon_y + 1, DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
								LootBoxBlock.block.func_176223_P(), 3);
					}
				}
				// Step 15 marks its room with a teleportation stone at the same +3, +1, +3 offset
				// from the anchor.
				if (i == 15) {
					world.func_180501_a(new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
							DaregornModVariables.MapVariables.get(world).dungeon_y + 1, DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
							TeleportationStoneBlock.block.func_176223_P(), 3);
					// A boss room is kept only when the heading is NORTH at this step; any other
					// heading cancels it for the rest of the call.
					if ((boss) && ((DaregornModVariables.MapVariables.get(world).dungeon_dir) == Direction.NORTH)) {
						// Pushes the anchor 13 extra blocks along the heading. Together with the
						// usual 7-block advance below, this makes 20, so step 16 starts 20 blocks
						// further on. For NORTH the z offset is -1 and the x offset 0, so
						// dungeon_z falls by 20 in total and dungeon_x does not change.
						DaregornModVariables.MapVariables.get(world).dungeon_z = DaregornModVariables.MapVariables.get(world).dungeon_z
								+ ((((DaregornModVariables.MapVariables.get(world).dungeon_dir)).func_82599_e()) * 13);
						DaregornModVariables.MapVariables.get(world).syncData(world);
						DaregornModVariables.MapVariables.get(world).dungeon_x = DaregornModVariables.MapVariables.get(world).dungeon_x
								+ ((((DaregornModVariables.MapVariables.get(world).dungeon_dir)).func_82601_c()) * 13);
						DaregornModVariables.MapVariables.get(world).syncData(world);
					} else {
						// Clearing boss here keeps step 16 from building a boss room when the
						// heading check failed.
						if (boss) {
							boss = false;
						}
					}
				}
				// Step 16 only. When boss survived step 15, the boss_room20x10x20 template is
				// placed at the anchor after this step's ordinary room, on the same origin.
				if (i == 16) {
					if (boss) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "boss_room20x10x20"));
							if (template != null) {
								template.func_237144_a_(((ServerWorld) world),
										new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x,
												DaregornModVariables.MapVariables.get(world).dungeon_y,
												DaregornModVariables.MapVariables.get(world).dungeon_z),
										(new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
						// The boss spawner sits ten blocks in on x and z and one above the anchor.
						// It is set outside the ServerWorld and template checks, so it is placed
						// even when the boss template is not.
						world.func_180501_a(new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 10,
								DaregornModVariables.MapVariables.get(world).dungeon_y + 1,
								DaregornModVariables.MapVariables.get(world).dungeon_z + 10), BossSpawnerBlock.block.func_176223_P(), 3);
					}
				}
				// Every step advances the anchor seven blocks along the current heading, z first
				// and then x, using the heading's offsets of -1, 0 or 1. For EAST that is +7 on x
				// and no change on z. A vertical heading has zero x and z offsets and leaves the
				// anchor where it is.
				DaregornModVariables.MapVariables.get(world).dungeon_z = DaregornModVariables.MapVariables.get(world).dungeon_z
						+ ((((DaregornModVariables.MapVariables.get(world).dungeon_dir)).func_82599_e()) * 7);
				DaregornModVariables.MapVariables.get(world).syncData(world);
				DaregornModVariables.MapVariables.get(world).dungeon_x = DaregornModVariables.MapVariables.get(world).dungeon_x
						+ ((((DaregornModVariables.MapVariables.get(world).dungeon_dir)).func_82601_c()) * 7);
				DaregornModVariables.MapVariables.get(world).syncData(world);
				// Only the twentieth step passes this test. It runs after the advance, so the
				// DungeonContinueBlock lands at +3, +1, +3 of the next, not yet built anchor. The
				// next run starts from that stored x and z, with y possibly moved by the drift
				// below.
				if (i > 19) {
					world.func_180501_a(new BlockPos(DaregornModVariables.MapVariables.get(world).dungeon_x + 3,
							DaregornModVariables.MapVariables.get(world).dungeon_y + 1, DaregornModVariables.MapVariables.get(world).dungeon_z + 3),
							DungeonContinueBlock.block.func_176223_P(), 3);
				}
				// Height drift. Above 25 the anchor sinks one block with a 40% chance per step and
				// never rises, so a corridor started at 30 needs on average 2.5 steps per block to
				// work down to 25.
				if (DaregornModVariables.MapVariables.get(world).dungeon_y > 25) {
					if (Math.random() < 0.4) {
						DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y - 1;
						DaregornModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// At 25 or below, half the steps keep y, a quarter try to sink and a quarter
					// rise by one. Rising from 25 reaches 26, which the branch above then pulls
					// back down.
					if (Math.random() < 0.5) {
						if (Math.random() < 0.5) {
							// Sinking stops at 5, so y never drops below 5 here. If it already
							// started lower, it can only climb.
							if (DaregornModVariables.MapVariables.get(world).dungeon_y > 5) {
								DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y - 1;
								DaregornModVariables.MapVariables.get(world).syncData(world);
							}
						} else {
							DaregornModVariables.MapVariables.get(world).dungeon_y = DaregornModVariables.MapVariables.get(world).dungeon_y + 1;
							DaregornModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
				// Sometimes turn the corridor left or right, never towards south
				if (Math.random() < 0.3) {
					// Each branch tries a different quarter turn first. If the turn it tries would
					// give SOUTH, it uses the opposite turn instead. Example: from EAST one
					// quarter turn is SOUTH, so both branches end on NORTH.
					if (Math.random() < 0.5) {
						// A heading on a vertical axis comes back unchanged from every expression
						// here and is never SOUTH, so only horizontal headings actually turn.
						if (((DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k().func_200128_b()
								? DaregornModVariables.MapVariables.get(world).dungeon_dir
								: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176746_e()) == Direction.SOUTH) {
							// The tried turn gave SOUTH, so the heading turns the other way.
							DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k()
									.func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
											: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176735_f();
							DaregornModVariables.MapVariables.get(world).syncData(world);
						} else {
							// The tried turn does not give SOUTH, so it is kept.
							DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k()
									.func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
											: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176746_e();
							DaregornModVariables.MapVariables.get(world).syncData(world);
						}
					} else {
						// Mirrors the branch above with the two rotations swapped, so both turning
						// directions are equally likely before the SOUTH rule applies.
						if (((DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k().func_200128_b()
								? DaregornModVariables.MapVariables.get(world).dungeon_dir
								: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176735_f()) == Direction.SOUTH) {
							// SOUTH again, so the opposite rotation is used.
							DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k()
									.func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
											: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176746_e();
							DaregornModVariables.MapVariables.get(world).syncData(world);
						} else {
							// Not SOUTH, so the tried rotation becomes the new heading.
							DaregornModVariables.MapVariables.get(world).dungeon_dir = (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176740_k()
									.func_200128_b() ? DaregornModVariables.MapVariables.get(world).dungeon_dir
											: (DaregornModVariables.MapVariables.get(world).dungeon_dir).func_176735_f();
							DaregornModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			}
		}
	}
}
