/*
 * Runs once per world, on a player's login, to lay out a starting settlement around the point
 * given by the world info's func_76079_c and func_76074_e values. The GlobalTrigger login handler
 * fills a dependency map and calls executeProcedure. That method sets the world's dungeon flag and
 * then schedules two self-registering tick counters on the Forge event bus. The first counter
 * fires after 40 ticks to clear and reshape the terrain, and the second fires after 60 ticks to
 * place a stone, gather nearby players and NPCs, spawn four NPCs and paste six structure
 * templates. Every height is sampled from the MOTION_BLOCKING_NO_LEAVES heightmap at the moment
 * its task runs, so the later task sees the terrain the earlier one reshaped.
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.block.SpawnTeleportationStoneBlock;
import net.mcreator.daregorn.entity.BlackSmithEntity;
import net.mcreator.daregorn.entity.ElfGirl2Entity;
import net.mcreator.daregorn.entity.ElfGirlEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuildReceptionEntity;
import net.mcreator.daregorn.world.GlobalEventsGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds only static entry points; the shared state is the dungeon flag in
 * DaregornModVariables.MapVariables for the world.
 */
public class GenDunProcedure {

	/**
	 * Takes the dependencies world, x, y, z and entity; the "event" entry put by the login handler
	 * is never read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// For each key, a missing key logs a warning before returning, while a key present with a
		// null value returns silently; nothing below runs in either case.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure GenDun!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure GenDun!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure GenDun!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure GenDun!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GenDun!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double values are accepted; any other Number type fails the cast to
		// double. The login handler always supplies doubles, so the second branch is taken there.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is used only for the game-rule hint; the x, y and z values centre the later
		// search box.
		Entity entity = (Entity) dependencies.get("entity");
		// The per-world dungeon flag gates everything, so only the first qualifying call in a
		// world schedules generation and every later login falls through doing nothing.
		if (!DaregornModVariables.MapVariables.get(world).dungeon) {
			// When the GlobalEventsGameRule boolean is false, a hint is sent but generation still
			// goes ahead.
			if (!world.func_72912_H().func_82574_x().func_223586_b(GlobalEventsGameRule.gamerule)) {
				// The message is sent only to a player and only when
				// entity.field_70170_p.func_201670_d() is false.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Use gamerule command to set global events to true"), (false));
				}
			}
			// The flag is set and synced before any delayed work runs, so a second login during
			// the 60-tick wait cannot schedule a duplicate build.
			DaregornModVariables.MapVariables.get(world).dungeon = true;
			DaregornModVariables.MapVariables.get(world).syncData(world);
			// Sets the GameRules.field_223600_c boolean rule to true, passing the server from
			// func_73046_m; skipped when the IWorld is not a World.
			if (world instanceof World)
				((World) world).func_82736_K().func_223585_a(GameRules.field_223600_c).func_223570_a(true, ((World) world).func_73046_m());
			{
				// Anonymous delay timer: start stores the wait, registers itself for
				// ServerTickEvent, and each END phase adds one tick until the count reaches
				// waitTicks. Then run executes once and unregisters itself.
				new Object() {
					// Counts END phases only, so each server tick adds exactly one.
					private int ticks = 0;
					// Kept as a float and compared with the int tick count; the int passed to
					// start converts exactly.
					private float waitTicks;
					private IWorld world;

					// Registration happens before the world is stored, but the counter cannot
					// reach run until a later tick, by which time world is set.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Without the unregister at the end of run, this handler would call run again
					// on every following tick, since ticks stays at or above waitTicks.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Fires at tick 40 (2 * 20). It calls ClearTreesProcedure at the reference X
					// and Z with the current heightmap top as y, then chains a second timer for
					// the levelling steps.
					private void run() {
						// Each dependency map is built by streaming SimpleEntry pairs into a new
						// HashMap; all coordinates are cast to int, matching the Integer branch of
						// the callees' parsing.
						ClearTreesProcedure.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("world", this.world),
										new AbstractMap.SimpleEntry<>("x", (int) (this.world.func_72912_H().func_76079_c())),
										new AbstractMap.SimpleEntry<>("y", (int) (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
												(int) this.world.func_72912_H().func_76079_c(), (int) this.world.func_72912_H().func_76074_e()))),
										new AbstractMap.SimpleEntry<>("z", (int) (this.world.func_72912_H().func_76074_e())))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						{
							// Nested timer, registered from inside run; it waits 5 more ticks, so
							// with the 40-tick parent the levelling lands around tick 45. That is
							// before the 60-tick builder samples heights.
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									// RoundGroundProcedure is applied twice in a row with a
									// freshly sampled heightmap y each pass, so the second pass
									// starts from the ground left by the first.
									for (int index0 = 0; index0 < 2; index0++) {
										RoundGroundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.world),
												new AbstractMap.SimpleEntry<>("x", (int) (this.world.func_72912_H().func_76079_c())),
												new AbstractMap.SimpleEntry<>("y", (int) (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) this.world.func_72912_H().func_76079_c(), (int) this.world.func_72912_H().func_76074_e()))),
												new AbstractMap.SimpleEntry<>("z", (int) (this.world.func_72912_H().func_76074_e()))).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
														Map::putAll));
									}
									// Grass goes last, on the surface after both rounding passes.
									GrassProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.world),
											new AbstractMap.SimpleEntry<>("x", (int) (this.world.func_72912_H().func_76079_c())),
											new AbstractMap.SimpleEntry<>("y", (int) (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
													(int) this.world.func_72912_H().func_76079_c(), (int) this.world.func_72912_H().func_76074_e()))),
											new AbstractMap.SimpleEntry<>("z", (int) (this.world.func_72912_H().func_76074_e()))).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
													Map::putAll));
									// Unregistering inside run makes the levelling a one-shot.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 5);
						}
						// The parent unregisters after only scheduling the child; the child keeps
						// its own registration, so the levelling still runs.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (2 * 20));
			}
			{
				// Second timer, started in the same call as the first, so it fires at tick 60,
				// about 15 ticks after the levelling timer.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Calls DungeonKeyRightclickedOnBlockProcedure at reference X + 10, one
						// block below that column's heightmap top, at the reference Z.
						DungeonKeyRightclickedOnBlockProcedure.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("world", this.world),
										new AbstractMap.SimpleEntry<>("x", (int) (this.world.func_72912_H().func_76079_c() + 10)),
										new AbstractMap.SimpleEntry<>("y", (int) (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
												(int) (this.world.func_72912_H().func_76079_c() + 10), (int) this.world.func_72912_H().func_76074_e()) - 1)),
										new AbstractMap.SimpleEntry<>("z", (int) (this.world.func_72912_H().func_76074_e())))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						{
							// The search box is centred on the x, y and z captured from
							// executeProcedure (the login position), not on the reference point,
							// and spans 50 blocks each way, a 100-block cube. Results are sorted
							// ascending by func_70092_e to that point.
							List<Entity> _entfound = world.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (50), y - (50), z - (50), x + (50), y + (50), z + (50)), null).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((_entcnd) -> {
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Only players and Guard, ElfGirl and ElfGirl2 entities qualify;
								// every other entity in the box is left where it is.
								if (((entityiterator instanceof PlayerEntity || entityiterator instanceof GuardEntity.CustomEntity || entityiterator instanceof ElfGirlEntity.CustomEntity
										|| entityiterator instanceof ElfGirl2Entity.CustomEntity))) {
									Entity _ent = entityiterator;
									// The target is the reference X and Z with the column's
									// heightmap top as y.
									_ent.func_70634_a((int) (this.world.func_72912_H().func_76079_c()), (this.world.func_201676_a(
											Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) this.world.func_72912_H().func_76079_c(), (int) this.world.func_72912_H().func_76074_e())),
											(int) (this.world.func_72912_H().func_76074_e()));
									// Server players are also sent the same coordinates through
									// their connection's func_175089_a, keeping their current
									// field_70177_z and field_70125_A values and passing an empty
									// flag set.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((int) (this.world.func_72912_H().func_76079_c()),
												(this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) this.world.func_72912_H().func_76079_c(),
														(int) this.world.func_72912_H().func_76074_e())),
												(int) (this.world.func_72912_H().func_76074_e()), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
							}
						}
						// The SpawnTeleportationStoneBlock default state is set at the reference
						// column's surface, the same spot the gathered entities were sent to,
						// using flag 3.
						world.func_180501_a(
								new BlockPos((int) (this.world.func_72912_H().func_76079_c()), (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
										(int) this.world.func_72912_H().func_76079_c(), (int) this.world.func_72912_H().func_76074_e())), (int) this.world.func_72912_H().func_76074_e()),
								SpawnTeleportationStoneBlock.block.func_176223_P(), 3);
						// Each NPC block follows one pattern, run only on a ServerWorld: construct
						// the entity and position it with a random yaw from the world's random (0
						// to 360). MobEntity instances then get func_213386_a with
						// SpawnReason.MOB_SUMMONED, and func_217376_c adds the entity.
						if (this.world instanceof ServerWorld) {
							Entity entityToSpawn = new ElfGirlEntity.CustomEntity(ElfGirlEntity.entity, (World) this.world);
							// Both elf girls use the same column, reference X + 1 at the reference
							// Z, at its heightmap top.
							entityToSpawn.func_70012_b((int) (this.world.func_72912_H().func_76079_c() + 1),
									(this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
											(int) (this.world.func_72912_H().func_76079_c() + 1), (int) this.world.func_72912_H().func_76074_e())),
									(int) this.world.func_72912_H().func_76074_e(), this.world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							this.world.func_217376_c(entityToSpawn);
						}
						if (this.world instanceof ServerWorld) {
							Entity entityToSpawn = new ElfGirl2Entity.CustomEntity(ElfGirl2Entity.entity, (World) this.world);
							entityToSpawn.func_70012_b((int) (this.world.func_72912_H().func_76079_c() + 1),
									(this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
											(int) (this.world.func_72912_H().func_76079_c() + 1), (int) this.world.func_72912_H().func_76074_e())),
									(int) this.world.func_72912_H().func_76074_e(), this.world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							this.world.func_217376_c(entityToSpawn);
						}
						if (this.world instanceof ServerWorld) {
							Entity entityToSpawn = new GuildReceptionEntity.CustomEntity(GuildReceptionEntity.entity, (World) this.world);
							// Guild reception: x is reference X + 40 and z is reference Z + 2. For
							// y, two heights are averaged with integer division before adding 1:
							// at (X + 30, Z) and at (X + 53, Z + 12). For example, 70 and 75 give
							// 145 / 2 = 72, so y = 73.
							entityToSpawn.func_70012_b((int) (this.world.func_72912_H().func_76079_c() + 40),
									((this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
											(int) (this.world.func_72912_H().func_76079_c() + 30), (int) this.world.func_72912_H().func_76074_e()))
											+ (this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
													(int) (this.world.func_72912_H().func_76079_c() + 53), (int) (this.world.func_72912_H().func_76074_e() + 12))))
											/ 2 + 1,
									(int) (this.world.func_72912_H().func_76074_e() + 2), this.world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							this.world.func_217376_c(entityToSpawn);
						}
						if (this.world instanceof ServerWorld) {
							Entity entityToSpawn = new BlackSmithEntity.CustomEntity(BlackSmithEntity.entity, (World) this.world);
							// Blacksmith stands at X - 8 and Z + 9, but its height is sampled at
							// (X - 12, Z + 5), the black_smith template's column, plus 1.
							entityToSpawn.func_70012_b((int) (this.world.func_72912_H().func_76079_c() - 8), (this.world
									.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (this.world.func_72912_H().func_76079_c() - 12), (int) (this.world.func_72912_H().func_76074_e() + 5))) + 1,
									(int) (this.world.func_72912_H().func_76074_e() + 9), this.world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							this.world.func_217376_c(entityToSpawn);
						}
						// Each template block looks the structure up by a "daregorn" resource
						// location and pastes it only when the lookup returns non-null. It uses
						// the world's field_73012_v random and the same settings every time except
						// for rotation.
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "guild"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world,
										new BlockPos((int) (world.func_72912_H().func_76079_c() + 30),
												((world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) (world.func_72912_H().func_76079_c() + 30), (int) world.func_72912_H().func_76074_e()))
														+ (world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
																(int) (world.func_72912_H().func_76079_c() + 53), (int) (world.func_72912_H().func_76074_e() + 12))))
														/ 2 - 3,
												(int) world.func_72912_H().func_76074_e()),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						if (world instanceof ServerWorld) {
							// The church goes at (X - 12, Z - 15), three blocks below that
							// column's surface.
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "church"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos((int) (world.func_72912_H().func_76079_c() - 12),
										((world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() - 12),
												(int) (world.func_72912_H().func_76074_e() - 15))) - 3),
										(int) (world.func_72912_H().func_76074_e() - 15)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						if (world instanceof ServerWorld) {
							// The black_smith template's origin is one block below the surface at
							// (X - 12, Z + 5).
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "black_smith"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world,
										new BlockPos((int) (world.func_72912_H().func_76079_c() - 12),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) (world.func_72912_H().func_76079_c() - 12), (int) (world.func_72912_H().func_76074_e() + 5)) - 1,
												(int) (world.func_72912_H().func_76074_e() + 5)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						if (world instanceof ServerWorld) {
							// The mine_shop template sits two blocks below the surface at (X - 10,
							// Z + 15).
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "mine_shop"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world,
										new BlockPos((int) (world.func_72912_H().func_76079_c() - 10),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) (world.func_72912_H().func_76079_c() - 10), (int) (world.func_72912_H().func_76074_e() + 15)) - 2,
												(int) (world.func_72912_H().func_76074_e() + 15)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						if (world instanceof ServerWorld) {
							// The village_house template sits three blocks below the surface at (X
							// + 12, Z + 12).
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "village_house"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world,
										new BlockPos((int) (world.func_72912_H().func_76079_c() + 12),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) (world.func_72912_H().func_76079_c() + 12), (int) (world.func_72912_H().func_76074_e() + 12)) - 3,
												(int) (world.func_72912_H().func_76074_e() + 12)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						if (world instanceof ServerWorld) {
							// The librally template sits eight blocks below the surface at (X +
							// 20, Z - 25) and is the only one pasted with Rotation.CLOCKWISE_180.
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("daregorn", "librally"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world,
										new BlockPos((int) (world.func_72912_H().func_76079_c() + 20),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														(int) (world.func_72912_H().func_76079_c() + 20), (int) (world.func_72912_H().func_76074_e() - 25)) - 8,
												(int) (world.func_72912_H().func_76074_e() - 25)),
										new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
						// Unregistering here makes the whole 60-tick build a one-shot.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (3 * 20));
			}
		}
	}

	/**
	 * Registered on the Forge bus automatically through the annotation, so no other code has to
	 * register it.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Every login calls executeProcedure; the dungeon flag check inside decides whether
			// anything happens.
			Entity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			// Coordinates are stored as doubles, so executeProcedure reads them through its Double
			// cast.
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			// The event is passed along but executeProcedure never reads it.
			dependencies.put("event", event);
			// Runs synchronously in the login handler; only the flag check, the hint, the flag
			// sync, the rule change and the timer registration happen now. The building itself
			// waits for the ticks.
			executeProcedure(dependencies);
		}
	}
}
