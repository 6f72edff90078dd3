/*
 * Runs a delayed, multi-stage spell for the entity in the dependency map, driven entirely by
 * one-shot listeners registered on the Forge event bus. If the caster's player-variables
 * capability has charge set, a number of short particle streams are scheduled 10 ticks apart
 * first. The projectile stage starts after (20 + spell_power) / 2 ticks, or on the next server
 * tick without charge. It fixes a target and a start point, schedules one listener per 0.2-block
 * step that moves a shared point and applies the enabled spell flags to entities within half a
 * block, then schedules an impact that bursts around the last step and applies the same flags in a
 * box reaching 5 blocks 10 ticks later. Every stage keeps its points, step vectors and counters as
 * keys in the caster's persistent data and reads them back when it fires, and every flag and stat
 * is re-read from the capability at that moment, falling back to a fresh PlayerVariables when the
 * capability is absent.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.particle.BarParticle;
import net.mcreator.daregorn.particle.LightParticleParticle;
import net.mcreator.daregorn.particle.PlParticle;
import net.mcreator.daregorn.particle.SpinParticle;
import net.mcreator.daregorn.world.MonsterDifficultyGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; all per-cast state lives in the caster's persistent data and
 * in the anonymous listener objects the method creates, so the class keeps nothing between calls.
 */
public class CustomSpellCast2Procedure {

	/**
	 * Expects "world" as an IWorld and "entity" as an Entity in the map; any other type fails on
	 * the casts below with a ClassCastException. The method itself only schedules work: it returns
	 * right after registering the first listeners, and every visible effect happens in later
	 * server ticks. The projectile listener at the end is started with a delay of (20 +
	 * spell_power) / 2 when charge is set, e.g. 30 ticks for spell_power 40, and 0 otherwise.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value ends the call without a warning; only a missing key is
		// logged. Either way nothing is scheduled.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure CustomSpellCast2!");
			return;
		}
		// Same rule as for world: a null entity returns quietly, an absent one is logged first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CustomSpellCast2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double x = 0;
		double y = 0;
		double z = 0;
		double lenght = 0;
		// Accumulates the start delay of each charge stream, 10 ticks apart, so the streams begin
		// at 10, 20, 30 ... ticks.
		double ch_del = 0;
		// Charge-up phase: streams of particles spiral towards the point in front of the caster
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).charge) {
			ch_del = 0;
			// Resets the stream counter so the first stream that fires raises it to 1; the counter
			// scales the burst each stream draws at its target point.
			entity.getPersistentData().func_74780_a("char_par", (0));
			// Stream count is floor((20 + spell_power) / 2 / 10): spell_power 40 gives 60 / 2 / 10
			// = 3 streams, spell_power 0 gives 1. With three streams starting at ticks 10, 20 and
			// 30 and the projectile also waiting 30, the last stream begins on the same tick as
			// the projectile.
			for (int index0 = 0; index0 < (int) (Math.floor((20
					+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
					/ 2 / 10)); index0++) {
				ch_del = ch_del + 10;
				// Each new Object() in this method is a one-shot delayed task: start registers it
				// on the Forge event bus, tick counts server ticks, and run does the work and then
				// unregisters it. The object is reachable only through the bus, so the unregister
				// call at the end of run is what ends it.
				new Object() {
					private int ticks = 0;
					// Compared against the integer tick count; start only ever receives an int, so
					// the delay is a whole number of ticks.
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Registration makes tick receive every ServerTickEvent until run
						// unregisters this object.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Each server tick arrives in two phases; counting only END gives one
						// increment per tick. With a delay of 0 the first END already satisfies
						// ticks >= waitTicks, so run fires on the next tick and never inside
						// start.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Draws one converging stream: picks a random start near the caster, aims at
					// the target point computed below, and schedules one listener per 0.2-block
					// step between them.
					private void run() {
						// Read-modify-write of the shared counter: the first stream to fire stores
						// 1, the second 2, and so on.
						entity.getPersistentData().func_74780_a("char_par", ((entity.getPersistentData().func_74769_h("char_par")) + 1));
						// Resets the step delay accumulator; the loop below reads it back within
						// this same run, so the steps of this stream are timed from 0.
						entity.getPersistentData().func_74780_a("rg", (0));
						// Target x comes from a ray trace whose end offset is the func_70676_i(1f)
						// vector scaled by 1, so the point lies at most one vector length away;
						// the same trace is repeated for z.
						entity.getPersistentData().func_74780_a("sx",
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(
												entity.func_174824_e(1f), entity.func_174824_e(1f).func_72441_c(
														(entity.func_70676_i(1f).field_72450_a) * 1,
														(entity.func_70676_i(1f).field_72448_b) * 1,
														(entity.func_70676_i(1f).field_72449_c) * 1),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n()));
						// Target y is not taken from the trace but from the caster's y plus 0.85
						// of func_213302_cg(), e.g. 1.53 above it for a value of 1.8.
						entity.getPersistentData().func_74780_a("sy", (entity.func_226278_cu_() + ((entity.func_213302_cg()) * 0.85)));
						entity.getPersistentData().func_74780_a("sz",
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(
												entity.func_174824_e(1f), entity.func_174824_e(1f).func_72441_c(
														(entity.func_70676_i(1f).field_72450_a) * 1,
														(entity.func_70676_i(1f).field_72448_b) * 1,
														(entity.func_70676_i(1f).field_72449_c) * 1),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p()));
						// The start point is the caster's position offset by
						// MathHelper.func_82716_a with bounds -2 and 2 on x and z and 0 and 2 on
						// y, drawn with a new Random each time, so every stream approaches from a
						// different spot.
						entity.getPersistentData().func_74780_a("ch_sx2", (entity.func_226277_ct_()
								+ MathHelper.func_82716_a(new Random(), -2, 2)));
						entity.getPersistentData().func_74780_a("ch_sy2", (entity.func_226278_cu_()
								+ MathHelper.func_82716_a(new Random(), 0, 2)));
						entity.getPersistentData().func_74780_a("ch_sz2", (entity.func_226281_cx_()
								+ MathHelper.func_82716_a(new Random(), -2, 2)));
						// Difference from start to target, kept in the "local: " keys; the
						// projectile stage writes the same keys later, but each stage reads them
						// only within its own run.
						entity.getPersistentData().func_74780_a("local: x", ((entity.getPersistentData().func_74769_h("sx"))
								- (entity.getPersistentData().func_74769_h("ch_sx2"))));
						entity.getPersistentData().func_74780_a("local: y", ((entity.getPersistentData().func_74769_h("sy"))
								- (entity.getPersistentData().func_74769_h("ch_sy2"))));
						entity.getPersistentData().func_74780_a("local: z", ((entity.getPersistentData().func_74769_h("sz"))
								- (entity.getPersistentData().func_74769_h("ch_sz2"))));
						// Euclidean length of that difference; e.g. an offset of (1, 2, 2) gives
						// 3.
						entity.getPersistentData().func_74780_a("local: lenght", (Math
								.sqrt(Math.pow((entity.getPersistentData().func_74769_h("local: x")), 2)
										+ Math.pow((entity.getPersistentData().func_74769_h("local: y")), 2)
										+ Math.pow((entity.getPersistentData().func_74769_h("local: z")), 2))));
						// Each step moves 0.2 along the unit direction: for the (1, 2, 2) offset
						// of length 3 the step is about (0.067, 0.133, 0.133). A length of 0 makes
						// these NaN, but the loop below then runs zero times.
						entity.getPersistentData().func_74780_a("ch_x+", ((entity.getPersistentData().func_74769_h("local: x"))
								/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
						entity.getPersistentData().func_74780_a("ch_y+", ((entity.getPersistentData().func_74769_h("local: y"))
								/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
						entity.getPersistentData().func_74780_a("ch_z+", ((entity.getPersistentData().func_74769_h("local: z"))
								/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
						// Spiral angle for this stream's steps, advanced by 0.4 per step.
						entity.getPersistentData().func_74780_a("ch_spin", (0));
						// Step count is (int)(length * 5), so steps of 0.2 cover the length:
						// length 3 gives 15 steps. The fraction is dropped, so length 3.1 also
						// gives 15 steps and the stream ends 0.1 short.
						for (int index1 = 0; index1 < (int) ((entity.getPersistentData().func_74769_h("local: lenght")) * 5); index1++) {
							// Step k waits (int)(0.35 * k) ticks: steps 1 and 2 wait 0, steps 3 to
							// 5 wait 1, and 15 steps span 5 ticks, about three steps per tick.
							entity.getPersistentData().func_74780_a("rg", ((entity.getPersistentData().func_74769_h("rg")) + 0.35));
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

								// Moves the stream point one step and draws it. The step vector is
								// read at fire time from the ch_ keys, so a later stream that
								// rewrites them changes the remaining steps of an earlier stream
								// still running.
								private void run() {
									// Each step adds the step vector to the stored point, so after
									// all steps the point sits at start + steps × step, close to
									// the target.
									entity.getPersistentData().func_74780_a("ch_sx2",
											((entity.getPersistentData().func_74769_h("ch_sx2")) + (entity.getPersistentData().func_74769_h("ch_x+"))));
									entity.getPersistentData().func_74780_a("ch_sy2",
											((entity.getPersistentData().func_74769_h("ch_sy2")) + (entity.getPersistentData().func_74769_h("ch_y+"))));
									entity.getPersistentData().func_74780_a("ch_sz2",
											((entity.getPersistentData().func_74769_h("ch_sz2")) + (entity.getPersistentData().func_74769_h("ch_z+"))));
									entity.getPersistentData().func_74780_a("ch_spin", ((entity.getPersistentData().func_74769_h("ch_spin")) + 0.4));
									// A burst at the target point, recomputed from a fresh trace
									// on every step so it follows the caster. Its integer argument
									// is (int) char_par and the next three are 0.02 × char_par,
									// e.g. 3 and 0.06 on the third stream.
									if (this.world instanceof ServerWorld)
										((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(
																entity.func_174824_e(1f), entity
																		.func_174824_e(1f)
																		.func_72441_c(
																				(entity.func_70676_i(1f).field_72450_a) * 1,
																				(entity.func_70676_i(1f).field_72448_b) * 1,
																				(entity.func_70676_i(1f).field_72449_c) * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + ((entity.func_213302_cg()) * 0.85)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(
																entity.func_174824_e(1f), entity
																		.func_174824_e(1f)
																		.func_72441_c(
																				(entity.func_70676_i(1f).field_72450_a) * 1,
																				(entity.func_70676_i(1f).field_72448_b) * 1,
																				(entity.func_70676_i(1f).field_72449_c) * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()),
												(int) (entity.getPersistentData().func_74769_h("char_par")),
												0.02 * (entity.getPersistentData().func_74769_h("char_par")),
												0.02 * (entity.getPersistentData().func_74769_h("char_par")),
												0.02 * (entity.getPersistentData().func_74769_h("char_par")), 0.01);
									// Spiral particles stay 0.3 blocks off the path in the x–z
									// plane and turn 0.4 radians per step ("ch_spin").
									if (this.world instanceof ServerWorld)
										((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
												(entity.getPersistentData().func_74769_h("ch_sx2"))
														+ Math.sin(entity.getPersistentData().func_74769_h("ch_spin")) * 0.3,
												(entity.getPersistentData().func_74769_h("ch_sy2")),
												(entity.getPersistentData().func_74769_h("ch_sz2"))
														+ Math.cos(entity.getPersistentData().func_74769_h("ch_spin")) * 0.3,
												8, 0.01, 0.01, 0.01, 0.01);
									// Unregistering at the end of run makes each step fire once.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) (entity.getPersistentData().func_74769_h("rg")));
						}
						// Ends this stream's listener; the step listeners it started keep running
						// on their own.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ch_del);
			}
		}
		// Projectile phase: flies from the caster (or from above the target) to the target point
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

			// Starts the projectile: fixes the target and start point, schedules every step, and
			// schedules the impact, all timed from this moment.
			private void run() {
				// All values of a cast are kept as keys in the caster's persistent data and are
				// read back only when each delayed step fires. This resets "rg" and, below,
				// overwrites "sx".."z+"; the charge streams move their points in separate keys.
				entity.getPersistentData().func_74780_a("rg", (0));
				// Target reach is (45 + magic_control) / 3 times the func_70676_i(1f) vector, e.g.
				// 15 for magic_control 0 and 20 for 15; the trace ends earlier when it meets a
				// block outline, so the target can be closer.
				entity.getPersistentData().func_74780_a("sx",
						(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												(entity.func_70676_i(1f).field_72450_a) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72448_b) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72449_c) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n()));
				// Unlike the charge streams, y here comes from the trace result too, so the target
				// follows the trace vertically as well.
				entity.getPersistentData().func_74780_a("sy",
						(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												(entity.func_70676_i(1f).field_72450_a) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72448_b) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72449_c) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o()));
				entity.getPersistentData().func_74780_a("sz",
						(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												(entity.func_70676_i(1f).field_72450_a) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72448_b) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3),
												(entity.func_70676_i(1f).field_72449_c) * ((45
														+ (entity
																.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).magic_control)
														/ 3)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p()));
				// spell_top chooses the start point: without it the projectile leaves the caster
				// at 0.85 of func_213302_cg() above its y; with it, it starts 20 above the target
				// and falls straight down.
				if (!(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).spell_top) {
					entity.getPersistentData().func_74780_a("sx2", (entity.func_226277_ct_()));
					entity.getPersistentData().func_74780_a("sy2", (entity.func_226278_cu_() + ((entity.func_213302_cg()) * 0.85)));
					entity.getPersistentData().func_74780_a("sz2", (entity.func_226281_cx_()));
				} else {
					entity.getPersistentData().func_74780_a("sx2", (entity.getPersistentData().func_74769_h("sx")));
					// Only y differs from the target, so the difference below is (0, -20, 0),
					// length 20, step (0, -0.2, 0), and 100 steps.
					entity.getPersistentData().func_74780_a("sy2", ((entity.getPersistentData().func_74769_h("sy")) + 20));
					entity.getPersistentData().func_74780_a("sz2", (entity.getPersistentData().func_74769_h("sz")));
				}
				entity.getPersistentData().func_74780_a("local: x", ((entity.getPersistentData().func_74769_h("sx"))
						- (entity.getPersistentData().func_74769_h("sx2"))));
				entity.getPersistentData().func_74780_a("local: y", ((entity.getPersistentData().func_74769_h("sy"))
						- (entity.getPersistentData().func_74769_h("sy2"))));
				entity.getPersistentData().func_74780_a("local: z", ((entity.getPersistentData().func_74769_h("sz"))
						- (entity.getPersistentData().func_74769_h("sz2"))));
				// Path length; besides the steps, the impact delay below reads it within this same
				// run, before anything else can rewrite it.
				entity.getPersistentData().func_74780_a("local: lenght", (Math
						.sqrt(Math.pow((entity.getPersistentData().func_74769_h("local: x")), 2)
								+ Math.pow((entity.getPersistentData().func_74769_h("local: y")), 2)
								+ Math.pow((entity.getPersistentData().func_74769_h("local: z")), 2))));
				// Step vector of 0.2 blocks along the path; the step listeners and the in-flight
				// teleport read it when they fire.
				entity.getPersistentData().func_74780_a("x+", ((entity.getPersistentData().func_74769_h("local: x"))
						/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
				entity.getPersistentData().func_74780_a("y+", ((entity.getPersistentData().func_74769_h("local: y"))
						/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
				entity.getPersistentData().func_74780_a("z+", ((entity.getPersistentData().func_74769_h("local: z"))
						/ (entity.getPersistentData().func_74769_h("local: lenght")) * 0.2));
				entity.getPersistentData().func_74780_a("spin", (0));
				// As with the streams, (int)(length * 5) steps of 0.2 and a wait of (int)(0.35 *
				// k) for step k: the 100 steps of a spell_top cast span about 35 ticks.
				for (int index2 = 0; index2 < (int) ((entity.getPersistentData().func_74769_h("local: lenght")) * 5); index2++) {
					entity.getPersistentData().func_74780_a("rg", ((entity.getPersistentData().func_74769_h("rg")) + 0.35));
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

						// One projectile step: advances the point, draws the particles for each
						// enabled flag, then applies each enabled flag to the entities around the
						// new point. Flags are re-read from the caster's capability on every step,
						// so changing them mid-flight changes the remaining steps.
						private void run() {
							// Same accumulation as the streams, but on sx2/sy2/sz2 with x+/y+/z+;
							// the impact listeners later read these keys as the final position.
							entity.getPersistentData().func_74780_a("sx2",
									((entity.getPersistentData().func_74769_h("sx2")) + (entity.getPersistentData().func_74769_h("x+"))));
							entity.getPersistentData().func_74780_a("sy2",
									((entity.getPersistentData().func_74769_h("sy2")) + (entity.getPersistentData().func_74769_h("y+"))));
							entity.getPersistentData().func_74780_a("sz2",
									((entity.getPersistentData().func_74769_h("sz2")) + (entity.getPersistentData().func_74769_h("z+"))));
							entity.getPersistentData().func_74780_a("spin", ((entity.getPersistentData().func_74769_h("spin")) + 0.4));
							// Flags are independent: several can be set at once and each adds its
							// own particles. Fire particles orbit the point with radius 1, the
							// sine term scaled by func_82599_e() on x and func_82601_c() on z of
							// func_174811_aO(), and cosine on y.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_fire) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197631_x,
											(entity.getPersistentData().func_74769_h("sx2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82599_e()),
											(entity.getPersistentData().func_74769_h("sy2"))
													+ Math.cos(entity.getPersistentData().func_74769_h("spin")),
											(entity.getPersistentData().func_74769_h("sz2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82601_c()),
											2, 0.1, 0.1, 0.1, 0.01);
							}
							// Same orbit as fire, shrunk to radius 0.3.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_light) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(LightParticleParticle.particle,
											(entity.getPersistentData().func_74769_h("sx2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82599_e()) * 0.3,
											(entity.getPersistentData().func_74769_h("sy2"))
													+ Math.cos(entity.getPersistentData().func_74769_h("spin")) * 0.3,
											(entity.getPersistentData().func_74769_h("sz2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82601_c()) * 0.3,
											4, 0.1, 0.1, 0.1, 0.01);
							}
							// Dark swaps sine and cosine relative to fire, so its orbit runs a
							// quarter turn out of phase.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_dark) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E,
											(entity.getPersistentData().func_74769_h("sx2"))
													+ Math.cos(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82599_e()),
											(entity.getPersistentData().func_74769_h("sy2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin")),
											(entity.getPersistentData().func_74769_h("sz2"))
													+ Math.cos(entity.getPersistentData().func_74769_h("spin"))
															* (entity.func_174811_aO().func_82601_c()),
											4, 0.1, 0.1, 0.1, 0.0);
							}
							// These two rings are centred on the caster's current position, not
							// the projectile point, and swap sine and cosine between them; their
							// height uses a value from world.func_72912_H(). Inside run, world
							// resolves to this object's own field set by start, which shadows the
							// method's local.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
											(entity.func_226277_ct_() + Math.sin(entity.getPersistentData().func_74769_h("spin"))),
											(entity.func_226278_cu_() + Math.sin(
													world.func_72912_H().func_76073_f()) + 0.7),
											(entity.func_226281_cx_() + Math.cos(entity.getPersistentData().func_74769_h("spin"))),
											1, 0, 0, 0, 0.01);
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
											(entity.func_226277_ct_() + Math.cos(entity.getPersistentData().func_74769_h("spin"))),
											(entity.func_226278_cu_() + Math.sin(
													world.func_72912_H().func_76073_f()) + 0.7),
											(entity.func_226281_cx_() + Math.sin(entity.getPersistentData().func_74769_h("spin"))),
											1, 0, 0, 0, 0.01);
							}
							// Teleport marks the point itself, passing 0.3 where the other flags
							// pass 0.1.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_teleport) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2")),
											(entity.getPersistentData().func_74769_h("sz2")), 20, 0.3, 0.3, 0.3, 0.01);
							}
							// Speed particles bob by sin(spin) above and below the point.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_speed) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197614_g,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2"))
													+ Math.sin(entity.getPersistentData().func_74769_h("spin")),
											(entity.getPersistentData().func_74769_h("sz2")), 4, 0.1, 0.1, 0.1, 0.01);
							}
							// Wind draws on a given step only when Math.random() is below 0.2,
							// about one step in five.
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_wind)
								if (Math.random() < 0.2) {
									if (this.world instanceof ServerWorld)
										((ServerWorld) this.world).func_195598_a(ParticleTypes.field_218419_B,
												(entity.getPersistentData().func_74769_h("sx2")),
												(entity.getPersistentData().func_74769_h("sy2")),
												(entity.getPersistentData().func_74769_h("sz2")), 2, 0, 0, 0, 0.01);
								}
							if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).spell_barier) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(BarParticle.particle,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2")),
											(entity.getPersistentData().func_74769_h("sz2")), 2, 0.3, 0.3, 0.3, 0.01);
							}
							// Drawn on every step regardless of flags, so a cast with no flags set
							// still shows its path.
							if (this.world instanceof ServerWorld)
								((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
										(entity.getPersistentData().func_74769_h("sx2")),
										(entity.getPersistentData().func_74769_h("sy2")),
										(entity.getPersistentData().func_74769_h("sz2")), 2, 0, 0, 0, 0.2);
							// An extra particle on about 40 percent of steps.
							if (Math.random() < 0.4) {
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(PlParticle.particle,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2")),
											(entity.getPersistentData().func_74769_h("sz2")), 1, 0.1, 0.1, 0.1, 0.2);
							}
							{
								// Collects entities in a box reaching 0.5 blocks from the point on
								// each axis and sorts them ascending by func_70092_e against the
								// point. With 0.2 between steps, an entity near the path is
								// usually found on several consecutive steps and receives each
								// effect again.
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB((entity.getPersistentData().func_74769_h("sx2")) - 0.5,
														(entity.getPersistentData().func_74769_h("sy2")) - 0.5,
														(entity.getPersistentData().func_74769_h("sz2")) - 0.5,
														(entity.getPersistentData().func_74769_h("sx2")) + 0.5,
														(entity.getPersistentData().func_74769_h("sy2")) + 0.5,
														(entity.getPersistentData().func_74769_h("sz2")) + 0.5),
												null)
										.stream()
										.sorted(new Object() {
											// Builds a comparator from func_70092_e for the given
											// point; the wrapper object only carries the
											// coordinates into the lambda.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf((entity.getPersistentData().func_74769_h("sx2")),
												(entity.getPersistentData().func_74769_h("sy2")),
												(entity.getPersistentData().func_74769_h("sz2"))))
										.collect(Collectors.toList());
								// The caster can be in the list; each effect below decides on its
								// own whether it applies to the caster.
								for (Entity entityiterator : _entfound) {
									// Fire sets other entities alight through func_70015_d(10) but
									// never the caster during flight.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_fire)
										if (!(entity == entityiterator)) {
											entityiterator.func_70015_d((int) 10);
										}
									// Wind moves each other entity 1 block up from where it stands
									// now, keeping its x and z.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_wind)
										if (!(entity == entityiterator)) {
											{
												Entity _ent = entityiterator;
												_ent.func_70634_a((entityiterator.func_226277_ct_()),
														(entityiterator.func_226278_cu_() + 1),
														(entityiterator.func_226281_cx_()));
												// Players are also moved through their connection,
												// passing their own field_70177_z and field_70125_A
												// values and an empty set, so the player's client
												// gets the new position too.
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
															(entityiterator.func_226277_ct_()),
															(entityiterator.func_226278_cu_() + 1),
															(entityiterator.func_226281_cx_()), _ent.field_70177_z, _ent.field_70125_A,
															Collections.emptySet());
												}
											}
										}
									// spell_target_user == (entity == entityiterator): with
									// target_user set only the caster is teleported; without it
									// every entity except the caster is.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_teleport)
										if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user) == (entity == entityiterator)) {
											{
												Entity _ent = entityiterator;
												// Destination is one step ahead of the point, which
												// is where the next step's box will be centred, so
												// the next step normally finds the entity again and
												// carries it further along the path.
												_ent.func_70634_a(
														(entity.getPersistentData().func_74769_h("sx2"))
																+ (entity.getPersistentData().func_74769_h("x+")),
														(entity.getPersistentData().func_74769_h("sy2"))
																+ (entity.getPersistentData().func_74769_h("y+")),
														(entity.getPersistentData().func_74769_h("sz2"))
																+ (entity.getPersistentData().func_74769_h("z+")));
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
															(entity.getPersistentData().func_74769_h("sx2"))
																	+ (entity.getPersistentData().func_74769_h("x+")),
															(entity.getPersistentData().func_74769_h("sy2"))
																	+ (entity.getPersistentData().func_74769_h("y+")),
															(entity.getPersistentData().func_74769_h("sz2"))
																	+ (entity.getPersistentData().func_74769_h("z+")),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
												}
											}
										}
									// Dark gives living non-caster entities three effects with
									// duration (100 + spell_power) / 2 and amplifier (int)(250 -
									// 2500 / (magic_control + spell_power / 100 + 10)). For
									// magic_control 10 and spell_power 100: duration 100,
									// amplifier 250 - 2500 / 21 = 130. With both at 0 the
									// amplifier is 0.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_dark)
										if (!(entity == entityiterator)) {
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator)
														.func_195064_c(new EffectInstance(Effects.field_76437_t,
																(int) ((100 + (entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																		/ 2),
																(int) (250 - 250 * (10.0d / ((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																		+ (entity
																				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																				/ 100 + 10))),
																(false), (false)));
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator)
														.func_195064_c(new EffectInstance(Effects.field_76419_f,
																(int) ((100 + (entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																		/ 2),
																(int) (250 - 250 * (10.0d / ((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																		+ (entity
																				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																				/ 100 + 10))),
																(false), (false)));
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator)
														.func_195064_c(new EffectInstance(Effects.field_76421_d,
																(int) ((100 + (entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																		/ 2),
																(int) (250 - 250 * (10.0d / ((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																		+ (entity
																				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																				/ 100 + 10))),
																(false), (false)));
										}
									// Light gives living non-caster entities one effect for (100 +
									// spell_power) / 2 ticks at amplifier 1.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_light)
										if (!(entity == entityiterator))
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator)
														.func_195064_c(new EffectInstance(Effects.field_76440_q,
																(int) ((100 + (entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																		/ 2),
																(1), (false), (false)));
									// Healing applies only to players and uses the same caster
									// rule as teleport: only the caster with target_user, only
									// others without it.
									if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_healing)
										if ((entityiterator instanceof PlayerEntity)) {
											if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user) == (entity == entityiterator)) {
												{
													// New hp is the target's own hp plus
													// floor(spell_power × 0.5) from the caster, e.g. 20
													// + 15 for spell_power 30; nothing here caps it, and
													// each step that finds the player adds again.
													double _setval = ((entityiterator
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new DaregornModVariables.PlayerVariables())).hp
															+ Math.floor((entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).spell_power * 0.5));
													entityiterator
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																// Written only when the target has the capability,
																// followed by syncPlayerVariables for that entity.
																capability.hp = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
										}
									// Damage is applied only when healing is off and spell_dmg is
									// on, and never to the caster.
									if (!(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).spell_healing) {
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_dmg)
											if (!(entity == entityiterator)) {
												// Damage = round((spell_power + slot1 lvl) × 0.5) ×
												// 5 / ((L + floor(L / 4)) × (G / 10) + 5) × 100 /
												// (magic_res + 100) × 0.6, where L is the target's
												// "lvl" key and G the MonsterDifficultyGameRule
												// value. For spell_power 20, slot1 lvl 0, L 4, G 10
												// and magic_res 0: 10 × 5 / 10 × 1 × 0.6 = 3.
												entityiterator.func_70097_a(DamageSource.field_76377_j,
														(float) (Math.round(((entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																+ (entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).slot1
																		.func_196082_o()
																		.func_74769_h("lvl"))
																* 0.5)
																* (5 / ((entityiterator.getPersistentData().func_74769_h("lvl")
																		+ Math.floor(
																				entityiterator.getPersistentData().func_74769_h("lvl") / 4))
																		* (world.func_72912_H().func_82574_x()
																				.func_223592_c(
																						MonsterDifficultyGameRule.gamerule)
																				/ 10) + 5))
																* (100 / ((entityiterator
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).magic_res
																		+ 100)) * 0.6));
											}
									}
									// Buffs go to players by a different rule from teleport and
									// healing: with target_user only the caster, without it every
									// player found, the caster included.
									if ((entityiterator instanceof PlayerEntity)) {
										if ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user)
												&& (entity == entityiterator))
												|| !((entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user)) {
											if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_boost) {
												{
													// New boost is (caster's boost + round(spell_power ×
													// 0.1)) / 2, written to the target, so it rests on
													// the caster's value rather than the target's; e.g.
													// caster boost 10 and spell_power 40 give (10 + 4) /
													// 2 = 7.
													double _setval = ((entity
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new DaregornModVariables.PlayerVariables())).boost
															+ (Math.round((entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																	* 0.1))) / 2;
													entityiterator
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.boost = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
											if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_speed) {
												{
													// Same formula on speed_boost: caster speed_boost 10
													// and spell_power 40 give 7.
													double _setval = ((entity
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new DaregornModVariables.PlayerVariables())).speed_boost
															+ (Math.round((entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).spell_power * 0.1)))
															/ 2;
													entityiterator
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.speed_boost = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
											if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_barier) {
												{
													// Same formula on barier, again taken from the
													// caster and written to the target.
													double _setval = ((entity
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new DaregornModVariables.PlayerVariables())).barier
															+ (Math.round((entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																	* 0.1))) / 2;
													entityiterator
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.barier = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											}
										}
									}
								}
							}
							// Ends this step's listener once its particles and effects are done.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (entity.getPersistentData().func_74769_h("rg")));
				}
				// Impact phase: burst at the end point, then an explosion affecting everything nearby
				new Object() {
					// The impact listener is started with a delay of length × 5 × 0.35, matching
					// the wait of the last step, e.g. 35 for a 20-block path. It reads sx2/sy2/sz2
					// when it fires, so it bursts wherever the steps have moved the point by then.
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

					// First impact stage: two particle bursts at the final point, then a second
					// listener for the explosion.
					private void run() {
						if (this.world instanceof ServerWorld)
							((ServerWorld) this.world).func_195598_a(SpinParticle.particle,
									(entity.getPersistentData().func_74769_h("sx2")),
									(entity.getPersistentData().func_74769_h("sy2")),
									(entity.getPersistentData().func_74769_h("sz2")), 6, 1, 1, 1, 1);
						if (this.world instanceof ServerWorld)
							((ServerWorld) this.world).func_195598_a(PlParticle.particle,
									(entity.getPersistentData().func_74769_h("sx2")),
									(entity.getPersistentData().func_74769_h("sy2")),
									(entity.getPersistentData().func_74769_h("sz2")), 40, 3, 3, 3, 1);
						// Fires 10 ticks after the bursts.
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
								// Plays the entity.generic.explode sound at the point through one
								// of two World calls, chosen by func_201670_d(); the BlockPos
								// variant floors the point to a block position.
								if (this.world instanceof World && !this.world.func_201670_d())
									((World) this.world).func_184133_a(null, new BlockPos(entity.getPersistentData().func_74769_h("sx2"),
											entity.getPersistentData().func_74769_h("sy2"), entity.getPersistentData().func_74769_h("sz2")),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.generic.explode")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								else
									((World) this.world).func_184134_a(entity.getPersistentData().func_74769_h("sx2"),
											entity.getPersistentData().func_74769_h("sy2"), entity.getPersistentData().func_74769_h("sz2"),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.generic.explode")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								// Larger burst than the first stage, passing 5 where it passed 3.
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(PlParticle.particle,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2")),
											(entity.getPersistentData().func_74769_h("sz2")), 40, 5, 5, 5, 1);
								if (this.world instanceof ServerWorld)
									((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197627_t,
											(entity.getPersistentData().func_74769_h("sx2")),
											(entity.getPersistentData().func_74769_h("sy2")),
											(entity.getPersistentData().func_74769_h("sz2")), 30, 3.3, 3.3, 3.3, 1);
								{
									// Area of effect: every entity in a box reaching 5 blocks from
									// the point on each axis, sorted by func_70092_e as during
									// flight.
									List<Entity> _entfound = world
											.func_175647_a(Entity.class,
													new AxisAlignedBB((entity.getPersistentData().func_74769_h("sx2")) - 5,
															(entity.getPersistentData().func_74769_h("sy2")) - 5,
															(entity.getPersistentData().func_74769_h("sz2")) - 5,
															(entity.getPersistentData().func_74769_h("sx2")) + 5,
															(entity.getPersistentData().func_74769_h("sy2")) + 5,
															(entity.getPersistentData().func_74769_h("sz2")) + 5),
													null)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf((entity.getPersistentData().func_74769_h("sx2")),
													(entity.getPersistentData().func_74769_h("sy2")),
													(entity.getPersistentData().func_74769_h("sz2"))))
											.collect(Collectors.toList());
									// Effects mirror a flight step with these differences: fire
									// includes the caster, teleport aims at a new trace, damage
									// ends in 1.1 instead of 0.6, and buffs add spell_power × 0.15
									// instead of 0.1.
									for (Entity entityiterator : _entfound) {
										// No caster check here, so a caster within the box is set
										// alight too.
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_fire)
											entityiterator.func_70015_d((int) 10);
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_wind)
											if (!(entity == entityiterator)) {
												{
													Entity _ent = entityiterator;
													_ent.func_70634_a((entityiterator.func_226277_ct_()),
															(entityiterator.func_226278_cu_() + 1),
															(entityiterator.func_226281_cx_()));
													if (_ent instanceof ServerPlayerEntity) {
														((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
																(entityiterator.func_226277_ct_()),
																(entityiterator.func_226278_cu_() + 1),
																(entityiterator.func_226281_cx_()), _ent.field_70177_z, _ent.field_70125_A,
																Collections.emptySet());
													}
												}
											}
										// Same caster rule as in flight: only the caster with
										// target_user, everyone else without it.
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_teleport)
											if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user) == (entity == entityiterator)) {
												{
													Entity _ent = entityiterator;
													// Destination comes from a fresh trace taken now,
													// reaching (magic_control + 3) / 2 times the
													// func_70676_i(1f) vector, e.g. 5 for magic_control
													// 7; x and z are the hit coordinates, and y is one
													// higher when the result type is BLOCK. Being traced
													// at impact time, it starts from where the caster is
													// now, not from the projectile point.
													_ent.func_70634_a(
															(entity.field_70170_p
																	.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																			entity.func_174824_e(1f)
																					.func_72441_c(
																							(entity.func_70676_i(1f).field_72450_a) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2),
																							(entity.func_70676_i(1f).field_72448_b) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2),
																							(entity.func_70676_i(1f).field_72449_c) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2)),
																			RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																			entity))
																	.func_216350_a().func_177958_n()),
															(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f).func_72441_c(
																			(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																			(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																			(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																	.func_216346_c() == RayTraceResult.Type.BLOCK
																			? entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																					entity.func_174824_e(1f).func_72441_c(
																							(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																							(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																							(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																					.func_216350_a().func_177956_o() + 1
																			: entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																					entity.func_174824_e(1f).func_72441_c(
																							(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																							(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																							(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																					.func_216350_a().func_177956_o()),
															(entity.field_70170_p
																	.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																			entity.func_174824_e(1f)
																					.func_72441_c(
																							(entity.func_70676_i(1f).field_72450_a) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2),
																							(entity.func_70676_i(1f).field_72448_b) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2),
																							(entity.func_70676_i(1f).field_72449_c) * (((entity
																									.getCapability(
																											DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																											null)
																									.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																									+ 3) / 2)),
																			RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																			entity))
																	.func_216350_a().func_177952_p()));
													// Players get the same destination through their
													// connection, recomputed with the same traces.
													if (_ent instanceof ServerPlayerEntity) {
														((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
																(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																		entity.func_174824_e(1f).func_72441_c(
																				(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																		.func_216350_a().func_177958_n()),
																(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																		entity.func_174824_e(1f).func_72441_c(
																				(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																		.func_216346_c() == RayTraceResult.Type.BLOCK
																				? entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																						entity.func_174824_e(1f).func_72441_c(
																								(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																								(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																								(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																						.func_216350_a().func_177956_o() + 1
																				: entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																						entity.func_174824_e(1f).func_72441_c(
																								(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																								(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																								(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																										.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																						.func_216350_a().func_177956_o()),
																(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																		entity.func_174824_e(1f).func_72441_c(
																				(entity.func_70676_i(1f).field_72450_a) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72448_b) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2),
																				(entity.func_70676_i(1f).field_72449_c) * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new DaregornModVariables.PlayerVariables())).magic_control + 3) / 2)),
																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
																		.func_216350_a().func_177952_p()),
																_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
													}
												}
											}
										// Same three effects, durations and amplifiers as during
										// flight, caster excluded.
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_dark)
											if (!(entity == entityiterator)) {
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator)
															.func_195064_c(new EffectInstance(Effects.field_76437_t,
																	(int) ((100 + (entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																			/ 2),
																	(int) (250 - 250 * (10.0d / ((entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																			+ (entity
																					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																					/ 100 + 10))),
																	(false), (false)));
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator)
															.func_195064_c(new EffectInstance(Effects.field_76419_f,
																	(int) ((100 + (entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																			/ 2),
																	(int) (250 - 250 * (10.0d / ((entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																			+ (entity
																					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																					/ 100 + 10))),
																	(false), (false)));
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator)
															.func_195064_c(new EffectInstance(Effects.field_76421_d,
																	(int) ((100 + (entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																			/ 2),
																	(int) (250 - 250 * (10.0d / ((entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).magic_control
																			+ (entity
																					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																					/ 100 + 10))),
																	(false), (false)));
											}
										// Same effect, duration and amplifier as during flight.
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_light)
											if (!(entity == entityiterator))
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator)
															.func_195064_c(new EffectInstance(Effects.field_76440_q,
																	(int) ((100 + (entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																			/ 2),
																	(1), (false), (false)));
										// Same healing rule and amount as a flight step.
										if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_healing)
											if ((entityiterator instanceof PlayerEntity)) {
												if (((entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user) == (entity == entityiterator)) {
													{
														double _setval = ((entityiterator
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hp
																+ Math.floor(((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
																		* 0.5));
														entityiterator
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.hp = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
											}
										// Same gate and formula as during flight with a final
										// factor of 1.1: the flight example of 3 becomes 10 × 0.5
										// × 1 × 1.1 = 5.5.
										if (!(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_healing) {
											if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_dmg)
												if (!(entity == entityiterator)) {
													entityiterator.func_70097_a(DamageSource.field_76377_j,
															(float) (Math.round(((entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																	+ (entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new DaregornModVariables.PlayerVariables())).slot1
																			.func_196082_o()
																			.func_74769_h("lvl"))
																	* 0.5)
																	* (5 / ((entityiterator.getPersistentData().func_74769_h("lvl")
																			+ Math.floor(entityiterator.getPersistentData()
																					.func_74769_h("lvl") / 4))
																			* (world.func_72912_H().func_82574_x()
																					.func_223592_c(
																							MonsterDifficultyGameRule.gamerule)
																					/ 10) + 5))
																	* (100
																			/ ((entityiterator
																					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new DaregornModVariables.PlayerVariables())).magic_res
																					+ 100))
																	* 1.1));
												}
										}
										// Same player rule as in flight; only the added amount
										// changes, to round(spell_power × 0.15).
										if ((entityiterator instanceof PlayerEntity)) {
											if ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user)
													&& (entity == entityiterator))
													|| !((entity
															.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new DaregornModVariables.PlayerVariables())).spell_target_user)) {
												if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).spell_boost) {
													{
														// Caster boost 10 and spell_power 40 give (10 +
														// round(6)) / 2 = 8.
														double _setval = ((entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).boost
																+ (Math.round((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																		* 0.15))) / 2;
														entityiterator
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.boost = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
												if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).spell_speed) {
													{
														// Same formula on speed_boost with the 0.15 factor.
														double _setval = ((entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).speed_boost
																+ (Math.round((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																		* 0.15))) / 2;
														entityiterator
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.speed_boost = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
												if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).spell_barier) {
													{
														// Same formula on barier with the 0.15 factor.
														double _setval = ((entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).barier
																+ (Math.round((entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables())).spell_power
																		* 0.15))) / 2;
														entityiterator
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.barier = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
												}
											}
										}
									}
								}
								// Ends the explosion listener; nothing more is scheduled for this
								// cast.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) ((10)));
						// Ends the burst listener; the explosion listener registered just before
						// keeps its own count.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ((entity.getPersistentData().func_74769_h("local: lenght")) * 5 * 0.35));
				// Ends the projectile listener once every step and the impact are scheduled; those
				// listeners carry the rest of the cast.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world,
				(int) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).charge
								? (20
										+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).spell_power)
										/ 2
								: 0)));
	}
}
