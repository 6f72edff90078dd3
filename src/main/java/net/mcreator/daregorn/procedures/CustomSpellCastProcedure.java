/*
 * Casts a spell from an entity, using toggles and stats read from its PLAYER_VARIABLES capability.
 * At a point that moves out along the caster's look it applies damage, healing, fire, wind, a
 * dark/light effect and teleport to nearby entities, and spawns particles there. executeProcedure
 * checks the dependency map and seeds three numbers in the caster's persistent data: "rrr" is the
 * distance, "wid" the box width and "rep" the repeat factor. It then schedules one-shot
 * server-tick listeners: an optional run of charge particles, then one spell step per tick. Each
 * step adds one to "rrr" and acts at the new point. The steps share state only through the
 * caster's persistent data and capability, both read again whenever a step runs, so the order of
 * the ticks is what makes the distance grow 1, 2, 3 and so on.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.DaregornModVariables.PlayerVariables;
import net.mcreator.daregorn.entity.FlagEntity;
import net.mcreator.daregorn.particle.BlackParticle;
import net.mcreator.daregorn.world.MonsterDifficultyGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CustomSpellCastProcedure {
	/**
	 * Expects "world" and "entity" in the map. All later work is deferred to server ticks, so this
	 * method returns at once while the spell is still playing out.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null world ends the procedure. The warning is logged only when the key is
		// absent entirely, so a key present with a null value returns without any log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure CustomSpellCast!");
			return;
		}
		// Same rule as for the world: absent key warns and returns, null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CustomSpellCast!");
			return;
		}
		// The casts assume the map holds an IWorld and an Entity; a value of another type throws
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Running delay in server ticks. Each scheduled listener takes the next value, so charge
		// particles come first and spell steps follow in one unbroken sequence. For example,
		// spell_power 3 with charge puts particles on ticks 1 to 3 and starts the steps on tick 4.
		double wait = 0;
		// Distance in blocks along the look vector that the steps advance. It is reset to 0 on
		// every cast. Pending steps from an earlier cast read this same persistent value, so
		// recasting before they finish also resets their distance.
		entity.getPersistentData().func_74780_a("rrr", (double) 0);
		// Default side length of the search box and spread of the step particles. With 2, the box
		// reaches 1 block each way from the hit block position.
		entity.getPersistentData().func_74780_a("wid", (double) 2);
		// Multiplier on the number of steps: 1 gives a travelling beam, while 0 (wide mode)
		// collapses the step loop to a single step.
		entity.getPersistentData().func_74780_a("rep", (double) 1);
		// Wide mode gives one step at distance 1 with a box as wide as the caster's range. For
		// example, range 6 gives a box from 3 below to 3 above each hit coordinate.
		if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables())).spell_wide == true) {
			entity.getPersistentData().func_74780_a("rep", (double) 0);
			// Range is used directly as the box width, so the box and the particle spread scale
			// with it; range 0 gives a box with no extent around the hit position.
			entity.getPersistentData().func_74780_a("wid",
					((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables())).range);
		}
		// With charge on, (int) spell_power particle ticks are queued before the spell. A
		// spell_power below 1 queues none, and the steps then start on tick 1.
		if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables())).charge == true) {
			for (int index0 = 0; index0 < (int) ((PlayerVariables) entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables())).spell_power; index0++) {
				// Incremented before scheduling, so the n-th listener fires on the n-th
				// end-of-tick after the cast.
				wait = wait + 1;
				// One-shot delayed task. It registers itself on the Forge event bus, counts
				// end-phase server ticks, runs once the count reaches waitTicks, then unregisters,
				// so each instance runs once.
				new Object() {
					// Number of end-phase server ticks seen since this instance registered.
					private int ticks = 0;
					// Target tick count. Every call site passes an int, so the int counter reaches
					// it exactly.
					private float waitTicks;
					// World captured when the task is scheduled. It shadows the outer local of the
					// same name and is what run uses for the particle call.
					private IWorld world;

					// Stores the delay and subscribes. Each call site passes the cumulative wait
					// at the moment of scheduling, not a per-listener gap.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Once registered, tick receives every server tick event until run
						// unregisters this instance.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase advances the counter once per server tick
						// rather than once per phase.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Uses >= rather than ==, so a target of 0 also fires on the first
							// counted tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Spawns 3 particles (spread 0.2, speed 0) around the caster's position at run
					// time. The x and z offsets, 2·sin and 2·cos of the same world-info value, lie
					// on a circle of radius 2. The y offset is 1.2 plus 1.2·tan of twice that
					// value, which grows without bound as the tangent's argument nears an odd
					// multiple of π/2.
					private void run() {
						// Particles are sent only on a ServerWorld. On any other IWorld the task
						// spawns nothing but still unregisters.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + 2 * Math.sin(world.func_72912_H().func_76073_f())),
									(entity.func_226278_cu_() + 1.2 * Math.tan(world.func_72912_H().func_76073_f() * 2) + 1.2),
									(entity.func_226281_cx_() + 2 * Math.cos(world.func_72912_H().func_76073_f())),
									3, 0.2, 0.2, 0.2, 0);
						// Unregistering after the run stops further ticks from reaching this
						// instance, which keeps it one-shot.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) wait);
			}
		}
		// Step count is (int)(((magic_control + range) / 2) * rep + 1). With magic_control 4,
		// range 6 and rep 1 that is 6 steps, reaching distance 6. In wide mode rep is 0, so
		// exactly one step runs whatever the stats are.
		for (int index1 = 0; index1 < (int) (((((PlayerVariables) entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
						.magic_control
						+ ((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PlayerVariables())).range)
				/ 2) * entity.getPersistentData().func_74769_h("rep") + 1); index1++) {
			// Continues from the charge ticks, so step k fires on tick (charge count + k). The
			// steps therefore run strictly one per tick in loop order.
			wait = wait + 1;
			// One-shot task for a single spell step. It uses the same register, count and
			// unregister pattern as the charge particles.
			new Object() {
				// End-phase ticks counted since this step registered.
				private int ticks = 0;
				// Tick count at which this step runs; it equals the cumulative wait when
				// scheduled.
				private float waitTicks;
				// Scheduling-time world, used here for the entity search and the particle calls.
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Same END-phase counting as the charge task, so each step lands on its own server
				// tick.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Reads every capability toggle and stat when it runs, not when it was scheduled.
				// Changes to the caster's spell settings between ticks therefore affect later
				// steps of the same cast.
				private void run() {
					// Advances the shared distance by one block before searching. Because steps
					// fire on successive ticks, a cast without wide mode probes 1, 2, 3 and so on
					// blocks ahead. The ray is recast from the caster's current eye position and
					// look on each step, so turning mid-spell bends the path. If a block is closer
					// than "rrr", the hit position sits at that block instead.
					entity.getPersistentData().func_74780_a("rrr", (entity.getPersistentData().func_74769_h("rrr") + 1));
					// entities in a box around the block hit at distance "rrr" along the caster's look, nearest first
					List<Entity> foundEntities = world.func_175647_a(Entity.class, new AxisAlignedBB(
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n()
									- (entity.getPersistentData().func_74769_h("wid") / 2),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o()
									- (entity.getPersistentData().func_74769_h("wid") / 2),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p()
									- (entity.getPersistentData().func_74769_h("wid") / 2),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n()
									+ (entity.getPersistentData().func_74769_h("wid") / 2),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o()
									+ (entity.getPersistentData().func_74769_h("wid") / 2),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
											entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
									RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p()
									+ (entity.getPersistentData().func_74769_h("wid") / 2)), null).stream()
							.sorted(new Object() {
								// Builds a comparator keyed on each entity's func_70092_e value
								// against the integer hit coordinates. Stream.sorted is stable for
								// this ordered list, so entities with equal keys keep the order
								// the query returned.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p()))
							.collect(Collectors.toList());
					// Each entity in the box is handled once per step. The box is queried again on
					// every step, so an entity that stays within reach of the moving point can be
					// affected on several consecutive steps.
					for (Entity entityiterator : foundEntities) {
						// Selection: with spell_target_user true only the caster qualifies; with
						// it false everyone except the caster does. Items, experience orbs and
						// FlagEntity.CustomEntity are never affected. A tamed TameableEntity for
						// which func_152114_e returns true against a living caster is skipped as
						// well.
						if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PlayerVariables())).spell_target_user == (entity == entityiterator)
								&& (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrbEntity)
										&& !(entityiterator instanceof FlagEntity.CustomEntity))
								&& !(entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70909_n()
										&& entityiterator instanceof TameableEntity && entity instanceof LivingEntity
										&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))) {
							// The effect blocks below are independent checks in a fixed order
							// (damage, healing, the combined case, fire, wind, dark/light,
							// teleport), so one target can receive several in the same step.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_dmg == true) {
								// Damage = (spell_power / 3) × 100/(100 + target magic_res) ×
								// 20/(20 + lvl × 4 × MonsterDifficultyGameRule value × 0.1). For
								// example, spell_power 30, magic_res 100, persistent "lvl" 5 and
								// rule value 2 give 10 × 0.5 × 20/24 ≈ 4.17. A target without the
								// capability is scaled by a fresh PlayerVariables' magic_res.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) ((((PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PlayerVariables())).spell_power / 3.0)
												* (100.0 / (100.0 + ((PlayerVariables) entityiterator.getCapability(
														DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new PlayerVariables())).magic_res))
												* (20 / (20
														+ (entityiterator.getPersistentData().func_74769_h("lvl") * 4
																* world.func_72912_H().func_82574_x()
																		.func_223592_c(MonsterDifficultyGameRule.gamerule))
														* (double) 0.1))));
							}
							// Healing raises the target's capability hp, not its vanilla health.
							// It runs after damage, so with both toggles on a target is hit and
							// then healed in the same step.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_healing == true) {
								// New hp is the target's hp plus spell_power × 0.7, e.g. 10 + 20 ×
								// 0.7 = 24. No upper bound is applied here, so repeated steps keep
								// adding.
								double _setval = (double) (((PlayerVariables) entityiterator.getCapability(
										DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).hp
										+ (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PlayerVariables())).spell_power * 0.7));
								// The value is written only if the target actually has the
								// capability. For any other entity the computed value is
								// discarded.
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.hp = _setval;
											// Passes the target to syncPlayerVariables right after
											// the write, inside the same ifPresent, so only
											// targets that were updated are synced.
											capability.syncPlayerVariables(entityiterator);
										});
							}
							// Only when damage and healing are both enabled does a living target
							// also get func_195061_cb called. Either toggle on its own never
							// reaches this call.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_healing == true
									&& ((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PlayerVariables())).spell_dmg == true
									&& entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195061_cb();
							}
							// Passes 5 to func_70015_d on every selected entity, living or not,
							// once per step in which it is selected.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_fire == true) {
								entityiterator.func_70015_d((int) 5);
							}
							// Passes the vector (0, 0.7, 0) to func_213293_j, with no horizontal
							// part, so the caster's look direction does not shape it.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_wind == true) {
								entityiterator.func_213293_j(0, 0.7, 0);
							}
							// XOR: the effect is applied only when exactly one of dark and light
							// is set; both or neither skip it. Duration is spell_power × 1.5
							// truncated to ticks, e.g. 20 → 30, at amplifier 1 with both boolean
							// flags false. A spell_power below 1 gives duration 0.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_dark
									^ ((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PlayerVariables())).spell_light && entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator)
										.func_195064_c(
												new EffectInstance(Effects.field_76440_q, (int) (((PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new PlayerVariables())).spell_power * 1.5), 1, (false), (false)));
							}
							// The teleport destination is the block position hit by a ray of fixed
							// length (magic_control + range) / 2 from the caster's eye, in OUTLINE
							// block mode. It does not depend on "rrr"; for example, magic_control
							// 4 and range 6 give a 5-block ray. Every selected entity on every
							// step is sent to that same spot, recomputed from the caster's current
							// look.
							if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PlayerVariables())).spell_teleport == true) {
								Entity teleportEntity = entityiterator;
								// Coordinates are the integer block coordinates of the hit, so
								// targets land on a block corner rather than at the exact ray end
								// point.
								teleportEntity.func_70634_a(
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(
														entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(
														entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177956_o(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(
														entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2),
														entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PlayerVariables())).magic_control
																+ ((PlayerVariables) entity
																		.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new PlayerVariables())).range) / 2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177952_p());
								// A server player also has the same integer coordinates passed
								// through func_175089_a on its field_71135_a, together with its
								// own rotation fields and an empty flag set, so its facing is
								// kept.
								if (teleportEntity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) teleportEntity).field_71135_a.func_175089_a(
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177958_n(),
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177956_o(),
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1f).field_72450_a * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72448_b * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2),
															entity.func_70676_i(1f).field_72449_c * ((((PlayerVariables) entity
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PlayerVariables())).magic_control
																	+ ((PlayerVariables) entity
																			.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new PlayerVariables())).range) / 2)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177952_p(),
											teleportEntity.field_70177_z, teleportEntity.field_70125_A, Collections.emptySet());
								}
							}
						}
					}
					// Spawns the step marker at the hit point whether or not any entity was found.
					// Count is (int)((wid² / 2) × 2) = wid², spread wid/2 on each axis, speed 0.1;
					// with wid 2 that is 4 particles spread 1 block.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
										RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
										RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(
												entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
										RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								(int) ((Math.pow(entity.getPersistentData().func_74769_h("wid"), 2) / 2) * 2), (entity.getPersistentData().func_74769_h("wid") / 2),
								(entity.getPersistentData().func_74769_h("wid") / 2), (entity.getPersistentData().func_74769_h("wid") / 2), 0.1);
					// Light, wind, fire and dark each add their own burst at the same point:
					// (int)(wid² / 2 × 3) particles with the same spread, e.g. 6 for wid 2.
					// Several enabled elements stack their bursts in the same step.
					if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables())).spell_light == true) {
						// As with every particle call here, nothing is spawned unless the
						// scheduling-time world is a ServerWorld.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p(),
									(int) ((Math.pow(entity.getPersistentData().func_74769_h("wid"), 2) / 2) * 3), (entity.getPersistentData().func_74769_h("wid") / 2),
									(entity.getPersistentData().func_74769_h("wid") / 2), (entity.getPersistentData().func_74769_h("wid") / 2), 0.1);
					}
					// Wind burst, keyed to the same toggle that gave targets the upward vector
					// above.
					if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables())).spell_wind == true) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p(),
									(int) ((Math.pow(entity.getPersistentData().func_74769_h("wid"), 2) / 2) * 3), (entity.getPersistentData().func_74769_h("wid") / 2),
									(entity.getPersistentData().func_74769_h("wid") / 2), (entity.getPersistentData().func_74769_h("wid") / 2), 0.1);
					}
					// Fire burst, keyed to the same toggle that passed 5 to func_70015_d on
					// targets.
					if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables())).spell_fire == true) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p(),
									(int) ((Math.pow(entity.getPersistentData().func_74769_h("wid"), 2) / 2) * 3), (entity.getPersistentData().func_74769_h("wid") / 2),
									(entity.getPersistentData().func_74769_h("wid") / 2), (entity.getPersistentData().func_74769_h("wid") / 2), 0.1);
					}
					// Dark burst uses the mod's own BlackParticle.particle instead of a vanilla
					// particle type. It is spawned even when light is also set, although the
					// effect above is then skipped.
					if (((PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables())).spell_dark == true) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(BlackParticle.particle,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("rrr"),
													entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("rrr")),
											RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p(),
									(int) ((Math.pow(entity.getPersistentData().func_74769_h("wid"), 2) / 2) * 3), (entity.getPersistentData().func_74769_h("wid") / 2),
									(entity.getPersistentData().func_74769_h("wid") / 2), (entity.getPersistentData().func_74769_h("wid") / 2), 0.1);
					}
					// Removing this listener ends the step. The next step is a separate instance,
					// already registered with a later target tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (wait));
		}
	}
}
