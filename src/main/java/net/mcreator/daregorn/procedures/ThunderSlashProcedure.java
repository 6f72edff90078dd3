/*
 * Runs the Thunder Slash skill for an entity: when its selected skill is that skill, it has at
 * least 100 stamina and holds a sword or axe in its main hand, the stamina is spent and two chains
 * of delayed actions are scheduled. Each delay is an anonymous object that registers itself on the
 * Forge event bus, counts END phases of server ticks, runs its body once the count reaches its
 * wait, then unregisters itself; bodies start further objects to chain delays. One chain strikes
 * two rounds of effect-only lightning in a plus pattern around the caster, 5 ticks apart. The
 * other waits 10 ticks, then moves the caster forward by its facing for up to three steps 3 ticks
 * apart, striking lightning and knocking back and damaging nearby entities at each step. Positions
 * and stats are read when each delayed body runs, not at cast time.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state; every piece of delayed state lives in the anonymous tick objects created inside
 * the single static entry point.
 */
public class ThunderSlashProcedure {
	/**
	 * Reads "world" and "entity" from the dependency map, checks the skill, stamina and weapon
	 * conditions, spends the stamina, then starts both timer chains and returns at once. The
	 * visible effects happen on later server ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged as a warning before returning. A key that is present but
		// maps to null returns silently. In both cases nothing is spent or scheduled.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure ThunderSlash!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderSlash!");
			return;
		}
		// These casts assume the map values have these types; any other type throws
		// ClassCastException here, before any stamina is touched.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double wait = 0;
		double cost = 0;
		// When the entity has no player-variables capability, orElse reads from a freshly built
		// default instance, so the comparison runs against default values instead of failing.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).SkillShow.equals("Thunder Slash")) {
			// The stamina price of one cast, compared and subtracted below.
			cost = 100;
			// Both conditions must hold: stamina of at least 100, and a main-hand item that is a
			// SwordItem or an AxeItem. Non-living entities are checked against the empty stack and
			// so never pass the weapon test. Example: stamina 99.5 fails, stamina 100 passes and
			// drops to 0.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).stamina >= cost
					&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() instanceof SwordItem
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() instanceof AxeItem)) {
				{
					// The new value is computed from the capability (or from defaults). It is
					// written back only through ifPresent, so an entity without the capability is
					// charged nothing. The sync call pushes the changed variables out after the
					// write.
					double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).stamina - cost;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).stamina = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				entity.func_226284_e_(true);
				// two rounds of effect-only lightning around the caster
				{
					// Tick-delay helper: start records the wait and registers this object as an
					// event listener, tick counts server ticks, and run fires once the count
					// reaches the wait. Each copy of this pattern in the method keeps its own
					// counter, so nested delays add up rather than share time.
					new Object() {
						private int ticks = 0;
						// Held as a float and compared with the int counter, so a wait of 5 fires
						// on the fifth counted tick.
						private float waitTicks;
						// This field shadows the method's local world; start copies the passed
						// world into it, and the bodies below use the field.
						private IWorld world;
						// Registration happens before the world field is set; the first counted
						// tick normally arrives on a later server tick, after start has returned.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// Only the END phase counts, so each server tick adds exactly one to the
						// counter instead of two.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// First lightning round, 5 ticks after the cast. It places five bolts at
						// the caster's current block and at two blocks along each of +X, -X, -Z
						// and +Z. Example: caster at (10.4, 64, -3.7) gives blocks (10,64,-4),
						// (12,64,-4), (8,64,-4), (10,64,-6) and (10,64,-2). Each bolt is centred
						// horizontally on its block.
						private void run() {
							// Spawning is skipped when the world is not a server world; the delay
							// still counts down and unregisters as usual.
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()),
										(entity.func_226281_cx_()))));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							// The offset is added to the raw coordinate before BlockPos truncates
							// it, so the bolt lands two blocks over whatever fractional position
							// the caster has.
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), (entity.func_226278_cu_()),
										(entity.func_226281_cx_()))));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), (entity.func_226278_cu_()),
										(entity.func_226281_cx_()))));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()),
										(entity.func_226281_cx_() - 2))));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()),
										(entity.func_226281_cx_() + 2))));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							{
								// Second round, scheduled from inside the first round's body, so
								// it fires 5 ticks after the first. It repeats the same five
								// positions, read again from the caster's position at that time.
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
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
													.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
													(entity.func_226278_cu_()), (entity.func_226281_cx_()))));
											_ent.func_233623_a_(true);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
													.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2),
													(entity.func_226278_cu_()), (entity.func_226281_cx_()))));
											_ent.func_233623_a_(true);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
													.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2),
													(entity.func_226278_cu_()), (entity.func_226281_cx_()))));
											_ent.func_233623_a_(true);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
													.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
													(entity.func_226278_cu_()), (entity.func_226281_cx_() - 2))));
											_ent.func_233623_a_(true);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
													.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
													(entity.func_226278_cu_()), (entity.func_226281_cx_() + 2))));
											_ent.func_233623_a_(true);
											((World) world).func_217376_c(_ent);
										}
										// Unregistering ends this listener after one run; without
										// it, run would fire again on every later tick, since the
										// counter stays at or above the wait.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 5);
							}
							// The first round unregisters only after it has started the second
							// round, which has already registered its own listener.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 5);
				}
				// dash forward up to four blocks while the way is free, hitting entities at each step
				{
					// Dash chain: waits 10 ticks after the cast, while both lightning rounds play
					// out, before the first step is even scheduled.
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

						// Adds no action of its own. It only starts the first step with a further
						// 3-tick wait, so step one comes about 13 ticks after the cast.
						private void run() {
							{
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

									// Dash step one of three. Steps two and three are scheduled
									// only from inside a step that succeeded, so a blocked step
									// ends the dash.
									private void run() {
										// The target block sits one block ahead along the caster's
										// horizontal facing, whose X and Z offsets are each -1, 0
										// or 1 with one of them zero. Example: facing east at
										// (10.4, 64, -3.7) checks block (11, 64, -4). Only that
										// one block at foot level is tested.
										if (world.func_175623_d(new BlockPos((entity.func_226277_ct_() + entity.func_174811_aO().func_82601_c()),
												(entity.func_226278_cu_()), (entity.func_226281_cx_() + entity.func_174811_aO().func_82599_e())))
												|| new Object() {
													// The target counts as passable only when its block
													// implements IPlantable and reports the PLAINS plant
													// type. Any other solid block, or a plant of another
													// type, blocks the step.
													public boolean checkPlantType(IWorld world, BlockPos pos) {
														Block _block = world.func_180495_p(pos).func_177230_c();
														return _block instanceof IPlantable
																? ((IPlantable) _block).getPlantType(world, pos) == PlantType.PLAINS
																: false;
													}
												}.checkPlantType(world,
														new BlockPos(
																(entity.func_226277_ct_())
																		+ entity.func_174811_aO().func_82601_c(),
																(entity.func_226278_cu_()),
																(entity.func_226281_cx_()
																		+ entity.func_174811_aO().func_82599_e())))) {
											{
												// Moves the caster by the facing offset from its
												// position at that moment, keeping the same Y.
												Entity _ent = entity;
												_ent.func_70634_a((entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
														(entity.func_226278_cu_()),
														(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e());
												// For server players it also sends a position update
												// through the player's connection with the current
												// yaw and pitch. The empty flag set makes all
												// coordinates absolute rather than relative.
												if (_ent instanceof ServerPlayerEntity)
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
															(entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
															(entity.func_226278_cu_()),
															(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e(),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
											}
											// This bolt uses the caster's position after the move
											// above.
											if (world instanceof ServerWorld) {
												LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
												_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
														(entity.func_226278_cu_()), (entity.func_226281_cx_()))));
												_ent.func_233623_a_(true);
												((World) world).func_217376_c(_ent);
											}
											{
												// Centre of the hit area: the caster's position
												// after the move, not its block centre.
												final Vector3d _center = new Vector3d((entity.func_226277_ct_()), (entity.func_226278_cu_()),
														(entity.func_226281_cx_()));
												// Collects every entity in a 3x3x3 box (1.5 each way
												// from the centre), sorted nearest first by squared
												// distance. The list includes the caster, which the
												// loop below excludes.
												List<Entity> _entfound = world
														.func_175647_a(Entity.class,
																new AxisAlignedBB(_center.field_72450_a - (1.5), _center.field_72448_b - (1.5),
																		_center.field_72449_c - (1.5), _center.field_72450_a + (1.5),
																		_center.field_72448_b + (1.5), _center.field_72449_c + (1.5)),
																null)
														.stream()
														.sorted(new Object() {
															// Ranks entities by squared distance to the given
															// point; the ordering only decides which entity is
															// hit first.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
															}
														}.compareDistOf((entity.func_226277_ct_()), entity.func_226278_cu_(), entity.func_226281_cx_()))
														.collect(Collectors.toList());
												// Skips the caster itself, dropped items and
												// experience orbs; every other entity in the box,
												// mobs and players alike, is hit.
												for (Entity entityiterator : _entfound) {
													if ((entity != entityiterator) && !(entityiterator instanceof ItemEntity)
															&& !(entityiterator instanceof ExperienceOrbEntity)) {
														// Sets each target's motion, replacing what it had,
														// to twice the caster's facing offsets horizontally
														// and 1 upward. Example: caster facing north (Z
														// offset -1) gives (0, 1, -2).
														entityiterator.func_213293_j((entity.func_174811_aO().func_82601_c()) * 2, 1,
																(entity.func_174811_aO().func_82599_e()) * 2);
														// Damage = ((sword_fight + str) / 2) * (1 + 0.01 *
														// (precision + penetration) / 2) * 2 * 100 / (80 + 4
														// * lvl). All values come from the caster, lvl from
														// its persistent data. Example: sword_fight 20, str
														// 10, precision 30, penetration 10, lvl 5 gives 15 *
														// 1.2 * 2 * 1 = 36. With lvl 0 the last factor is
														// 1.25, giving 45.
														entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((((entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
																+ (entity
																		.getCapability(
																				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).str)
																/ 2)
																* (1 + (0.01
																		* (((entity.getCapability(
																				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																				.orElse(new DaregornModVariables.PlayerVariables())).precision
																				+ (entity
																						.getCapability(
																								DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																								null)
																						.orElse(new DaregornModVariables.PlayerVariables())).penetration)
																				/ 2)))
																* 2
																* (100d / (80 + (entity.getPersistentData().func_74769_h("lvl") * 4)))));
													}
												}
											}
											{
												// Schedules step two 3 ticks after step one. This
												// happens only inside the success branch, after step
												// one has moved, struck and hit.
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
														// Step two repeats the air-or-plains check from the
														// caster's position after step one, using its facing
														// as read now. If the caster turned in between, the
														// dash bends with it.
														if (world.func_175623_d(
																new BlockPos((entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
																		(entity.func_226278_cu_()),
																		(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e()))
																|| new Object() {
																	public boolean checkPlantType(IWorld world, BlockPos pos) {
																		Block _block = world.func_180495_p(pos).func_177230_c();
																		return _block instanceof IPlantable
																				? ((IPlantable) _block).getPlantType(world, pos) == PlantType.PLAINS
																				: false;
																	}
																}.checkPlantType(world,
																		new BlockPos((entity.func_226277_ct_())
																				+ entity.func_174811_aO().func_82601_c(), (entity.func_226278_cu_()),
																				(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e()))) {
															{
																Entity _ent = entity;
																_ent.func_70634_a(
																		(entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
																		(entity.func_226278_cu_()),
																		(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e());
																if (_ent instanceof ServerPlayerEntity)
																	((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
																			(entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
																			(entity.func_226278_cu_()),
																			(entity.func_226281_cx_()) + entity.func_174811_aO().func_82599_e(),
																			_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
															}
															if (world instanceof ServerWorld) {
																LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
																		.func_200721_a((World) world);
																_ent.func_233576_c_(Vector3d
																		.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
																				(entity.func_226278_cu_()), (entity.func_226281_cx_()))));
																_ent.func_233623_a_(true);
																((World) world).func_217376_c(_ent);
															}
															{
																final Vector3d _center = new Vector3d((entity.func_226277_ct_()),
																		(entity.func_226278_cu_()), (entity.func_226281_cx_()));
																List<Entity> _entfound = world
																		.func_175647_a(Entity.class,
																				new AxisAlignedBB(_center.field_72450_a - (1.5),
																						_center.field_72448_b - (1.5),
																						_center.field_72449_c - (1.5),
																						_center.field_72450_a + (1.5),
																						_center.field_72448_b + (1.5),
																						_center.field_72449_c + (1.5)),
																				null)
																		.stream()
																		.sorted(new Object() {
																			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																				return Comparator
																						.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
																			}
																		}.compareDistOf((entity.func_226277_ct_()), entity.func_226278_cu_(),
																				entity.func_226281_cx_()))
																		.collect(Collectors.toList());
																for (Entity entityiterator : _entfound) {
																	if ((entity != entityiterator) && !(entityiterator instanceof ItemEntity)
																			&& !(entityiterator instanceof ExperienceOrbEntity)) {
																		entityiterator.func_213293_j((entity.func_174811_aO().func_82601_c()) * 2,
																				1, (entity.func_174811_aO().func_82599_e()) * 2);
																		entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((((entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
																				+ (entity
																						.getCapability(
																								DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																								null)
																						.orElse(new DaregornModVariables.PlayerVariables())).str)
																				/ 2)
																				* (1 + (0.01
																						* (((entity
																								.getCapability(
																										DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																										null)
																								.orElse(new DaregornModVariables.PlayerVariables())).precision
																								+ (entity
																										.getCapability(
																												DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																												null)
																										.orElse(new DaregornModVariables.PlayerVariables())).penetration)
																								/ 2)))
																				* 2
																				* (100d / (80
																						+ (entity.getPersistentData().func_74769_h("lvl") * 4)))));
																	}
																}
															}
															{
																// Schedules step three, again only after a
																// successful step two and 3 ticks later.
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
																		// Final step: the same move, strike and hit sequence
																		// as before, but nothing further is scheduled. The
																		// dash therefore covers at most three steps.
																		if (world.func_175623_d(new BlockPos(
																				(entity.func_226277_ct_()) + entity.func_174811_aO().func_82601_c(),
																				(entity.func_226278_cu_()),
																				(entity.func_226281_cx_())
																						+ entity.func_174811_aO().func_82599_e()))
																				|| new Object() {
																					public boolean checkPlantType(IWorld world, BlockPos pos) {
																						Block _block = world.func_180495_p(pos).func_177230_c();
																						return _block instanceof IPlantable
																								? ((IPlantable) _block)
																										.getPlantType(world, pos) == PlantType.PLAINS
																								: false;
																					}
																				}.checkPlantType(world,
																						new BlockPos(
																								(entity.func_226277_ct_())
																										+ entity.func_174811_aO().func_82601_c(),
																								(entity.func_226278_cu_()),
																								(entity.func_226281_cx_())
																										+ entity.func_174811_aO().func_82599_e()))) {
																			{
																				Entity _ent = entity;
																				_ent.func_70634_a(
																						(entity.func_226277_ct_())
																								+ entity.func_174811_aO().func_82601_c(),
																						(entity.func_226278_cu_()),
																						(entity.func_226281_cx_())
																								+ entity.func_174811_aO().func_82599_e());
																				if (_ent instanceof ServerPlayerEntity)
																					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
																							(entity.func_226277_ct_())
																									+ entity.func_174811_aO().func_82601_c(),
																							(entity.func_226278_cu_()),
																							(entity.func_226281_cx_())
																									+ entity.func_174811_aO().func_82599_e(),
																							_ent.field_70177_z, _ent.field_70125_A,
																							Collections.emptySet());
																			}
																			if (world instanceof ServerWorld) {
																				LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG
																						.func_200721_a((World) world);
																				_ent.func_233576_c_(Vector3d
																						.func_237492_c_(new BlockPos((entity.func_226277_ct_()),
																								(entity.func_226278_cu_()),
																								(entity.func_226281_cx_()))));
																				_ent.func_233623_a_(true);
																				((World) world).func_217376_c(_ent);
																			}
																			{
																				final Vector3d _center = new Vector3d((entity.func_226277_ct_()),
																						(entity.func_226278_cu_()), (entity.func_226281_cx_()));
																				List<Entity> _entfound = world
																						.func_175647_a(Entity.class,
																								new AxisAlignedBB(_center.field_72450_a - (1.5),
																										_center.field_72448_b - (1.5),
																										_center.field_72449_c - (1.5),
																										_center.field_72450_a + (1.5),
																										_center.field_72448_b + (1.5),
																										_center.field_72449_c + (1.5)),
																								null)
																						.stream()
																						.sorted(new Object() {
																							Comparator<Entity> compareDistOf(double _x, double _y,
																									double _z) {
																								return Comparator.comparing(
																										_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
																							}
																						}.compareDistOf((entity.func_226277_ct_()),
																								entity.func_226278_cu_(), entity.func_226281_cx_()))
																						.collect(Collectors.toList());
																				for (Entity entityiterator : _entfound) {
																					if ((entity != entityiterator) && !(entityiterator instanceof ItemEntity)
																							&& !(entityiterator instanceof ExperienceOrbEntity)) {
																						entityiterator.func_213293_j(
																								(entity.func_174811_aO().func_82601_c()) * 2, 1,
																								(entity.func_174811_aO().func_82599_e()) * 2);
																						entityiterator.func_70097_a(DamageSource.field_76377_j,
																								(float) ((((entity
																										.getCapability(
																												DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																												null)
																										.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
																										+ (entity
																												.getCapability(
																														DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																														null)
																												.orElse(new DaregornModVariables.PlayerVariables())).str)
																										/ 2)
																										* (1 + (0.01
																												* (((entity
																														.getCapability(
																																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																																null)
																														.orElse(new DaregornModVariables.PlayerVariables())).precision
																														+ (entity
																																.getCapability(
																																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																																		null)
																																.orElse(new DaregornModVariables.PlayerVariables())).penetration)
																														/ 2)))
																										* 2
																										* (100d / (80
																												+ (entity.getPersistentData()
																														.func_74769_h("lvl") * 4)))));
																					}
																				}
																			}
																		}
																		// Step three's listener unregisters after its single
																		// run, whether or not the move happened.
																		MinecraftForge.EVENT_BUS.unregister(this);
																	}
																}.start(world, 3);
															}
														}
														// Step two unregisters after it has scheduled step
														// three, or at once when its check fails.
														MinecraftForge.EVENT_BUS.unregister(this);
													}
												}.start(world, 3);
											}
										}
										// Step one unregisters on both branches, so a blocked
										// first step leaves no listener behind.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 3);
							}
							// The 10-tick starter unregisters as soon as it has handed off to step
							// one.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 10);
				}
			}
		}
	}
}
