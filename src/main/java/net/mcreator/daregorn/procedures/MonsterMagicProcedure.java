/*
 * Casts a beam attack for a leveled mob whenever it picks an attack target, but only when its
 * stored "lvl" exceeds 50 and a second-based cooldown has passed. GlobalTrigger packs the attacker
 * and its world into a dependency map and hands it to executeProcedure. That method schedules one
 * delayed one-shot listener per beam step on the Forge event bus. Each listener waits a growing
 * number of server ticks, then pushes a shared "range" counter one block further along the
 * caster's look direction, shows particles at the block found there and damages nearby non-monster
 * entities. The caster's persistent keys "lvl", "delaym", "range" and "dek" carry all state
 * between the trigger, the cast and the scheduled steps.
 */
package net.mcreator.daregorn.procedures;

import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.entity.DarkDragonEntity;
import net.mcreator.daregorn.entity.FlagEntity;
import net.mcreator.daregorn.entity.SoliderEntity;
import net.mcreator.daregorn.world.MonsterDifficultyGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds only static logic; the objects created at runtime are the per-step tick listeners and the
 * comparator holders built inside executeProcedure.
 */
public class MonsterMagicProcedure {
	/**
	 * Reads only "world" and "sourceentity" from the map; the coordinates, target and event that
	 * GlobalTrigger also puts in are ignored here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key that is present but null
		// returns silently; either way no cast happens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure MonsterMagic!");
			return;
		}
		// Same rule for the caster: without it there is nothing to read a level, cooldown or look
		// direction from.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MonsterMagic!");
			return;
		}
		// The casts assume the map holds an IWorld and an Entity; values of other types would
		// throw ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// boost adds extra beam steps and cooldown holds the minimum gap in seconds between casts;
		// both stay 0 until a branch below sets them.
		double boost = 0;
		double cooldown = 0;
		// Soldier entities never cast, whatever level they carry.
		if (!(sourceentity instanceof SoliderEntity.CustomEntity)) {
			// A missing "lvl" reads as 0 from persistent data, so mobs without a stored level
			// never cast, and the test is strict, so a level of exactly 50 fails too.
			if (sourceentity.getPersistentData().func_74769_h("lvl") > 50) {
				cooldown = 8;
				// The dragon may cast again sooner, needing more than 3 elapsed seconds instead of
				// more than 8.
				if (sourceentity instanceof DarkDragonEntity.CustomEntity)
					cooldown = 3;
				// Compares second-of-minute values (0 to 59), taking the seconds elapsed modulo 60,
				// and the difference must strictly exceed the cooldown. A stored 58 and a current 2
				// give 4, which fails both cooldowns. A stored 5 and a current 12 give 7,
				// which fails the 8-second cooldown but passes the 3-second one.
				if ((((Calendar.getInstance().get(Calendar.SECOND) - sourceentity.getPersistentData().func_74769_h("delaym")) % 60 + 60) % 60) > cooldown) {
					// The start of the cooldown is recorded only on a successful cast, so failed
					// checks never push the next cast back.
					sourceentity.getPersistentData().func_74780_a("delaym", Calendar.getInstance().get(Calendar.SECOND));
					// Resetting "range" makes every cast start its beam at the caster again; each
					// step raises it by one before tracing, so the k-th step to fire traces k
					// blocks ahead.
					sourceentity.getPersistentData().func_74780_a("range", 0);
					sourceentity.getPersistentData().func_74780_a("dek", 0);
					// With the boost the dragon's loop runs 25 steps instead of 10, so its beam
					// reaches 25 blocks and lasts 25 server ticks.
					if (sourceentity instanceof DarkDragonEntity.CustomEntity)
						boost = 15;
					// Every step is only scheduled here and none runs during this call; with waits
					// of 1, 2, 3 and so on ticks they fire one per server tick, in step order.
					for (int index0 = 0; index0 < (int) (10 + boost); index0++) {
						// 'dek' sets each step's wait in ticks. It rises by one per step from the
						// reset to 0 above, so a ten-step cast waits 1 to 10 ticks, and every
						// cast starts its waits from 1 again.
						sourceentity.getPersistentData().func_74780_a("dek", (sourceentity.getPersistentData().func_74769_h("dek") + 1));
						// One-shot listener: start registers it, tick counts server ticks, and run
						// does the step's work and unregisters it. The caster is captured from the
						// enclosing method, so each step still acts on it after executeProcedure
						// has returned.
						new Object() {
							// Counts finished server ticks since this listener was registered.
							private int ticks = 0;
							// The wait arrives as an int taken from "dek" and is stored as a
							// float; for these small whole numbers the comparison in tick behaves
							// like an integer one.
							private float waitTicks;
							private IWorld world;
							// run reaches the world through the field set here, because the field
							// shadows the enclosing local of the same name.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Server tick events are posted at both START and END of each tick;
							// only END is counted, so each tick adds one.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// For a wait of 3, run happens at the end of the third server tick
								// after registration, when ticks first reaches 3.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// All steps of a cast share the one "range" counter, so its value
							// depends on the order in which they fire: the first sees 0 and stores
							// 1, the second stores 2, and so on.
							private void run() {
								// Raising the counter before tracing keeps the first step one
								// block out rather than at the eye itself.
								sourceentity.getPersistentData().func_74780_a("range", (sourceentity.getPersistentData().func_74769_h("range") + 1));
								// The dragon gets a box of plus or minus 2 blocks, more and
								// wider-spread particles, three times the base damage, and it
								// spares flag entities; other casters use plus or minus 1 block.
								if (sourceentity instanceof DarkDragonEntity.CustomEntity) {
									// Each coordinate below repeats one block ray trace, from the
									// caster's eye to the point "range" blocks along its look
									// vector, stopping at block outlines and ignoring fluids, and
									// takes the resulting block position's x, y or z. Particles
									// need a ServerWorld, so on any other world only the damage
									// part runs.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
												(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
														.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n()),
												(sourceentity.field_70170_p
														.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o()),
												(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
														.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p()),
												30, 1, 1, 1, 0);
									{
										// Collects every entity whose bounds meet a box reaching
										// from 2 below to 2 above the hit block's corner on each
										// axis. Consecutive steps move about one block, so these
										// boxes overlap and one entity can be caught by several
										// steps of the same cast.
										List<Entity> _entfound = (List<Entity>) world.func_175647_a(Entity.class,
												new AxisAlignedBB(
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() - 2),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() - 2),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() - 2),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() + 2),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() + 2),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() + 2)),
												null).stream()
														.sorted(new Object() {
															// Comparing squared distances gives the same order
															// as true distances without a square root. Sorting
															// only sets the order in which entities take damage,
															// since every entity that passes the filter is hit.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparing((Entity _entcnd) -> {
																	return _entcnd.func_70092_e(_x, _y, _z);
																});
															}
														}.compareDistOf((sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n()),
																(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																		.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o()),
																(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																		.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p())))
														.collect(Collectors.toList());
									// Skips the caster, dropped items, experience orbs, every
									// MonsterEntity and flag entities, so monsters never hurt each
									// other with this beam.
									for (Entity entityiterator : _entfound) {
										if ((entityiterator != sourceentity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrbEntity))
												&& (!(entityiterator instanceof MonsterEntity)) && (!(entityiterator instanceof FlagEntity.CustomEntity))) {
											// Damage is casterLvl × 6 × G × 0.1 × 100 / (100 +
											// targetLvl × 7 × G × 0.1), with G the world's
											// MonsterDifficultyGameRule integer. Caster level 60
											// with G 10 gives 360 against a target without "lvl",
											// and 360 × 100/170 ≈ 211.8 against a level 10 target.
											// A G of 0 makes the damage 0.
											entityiterator.func_70097_a(DamageSource.field_76377_j,
													(float) (sourceentity.getPersistentData().func_74769_h("lvl") * 6 * world.func_72912_H().func_82574_x()
															.func_223592_c(MonsterDifficultyGameRule.gamerule) * 0.1
															* (100
																	/ (100 + entityiterator.getPersistentData().func_74769_h("lvl") * 7 * world.func_72912_H().func_82574_x()
																			.func_223592_c(MonsterDifficultyGameRule.gamerule) * 0.1))));
										}
									}
									}
								} else {
									// Non-dragon casters get 5 particles with 0.3 spread at the
									// same traced block.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
												(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
														.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n()),
												(sourceentity.field_70170_p
														.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o()),
												(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
														.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p()),
												5, 0.3, 0.3, 0.3, 0);
									{
										// Here the box reaches from 1 below to 1 above the hit
										// block's corner, so ordinary casters hit a narrower area,
										// sorted nearest first the same way.
										List<Entity> _entfound = (List<Entity>) world.func_175647_a(Entity.class,
												new AxisAlignedBB(
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() - 1),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() - 1),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() - 1),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() + 1),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() + 1),
														(double) (sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() + 1)),
												null).stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparing((Entity _entcnd) -> {
																	return _entcnd.func_70092_e(_x, _y, _z);
																});
															}
														}.compareDistOf((sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																		sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n()),
																(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																		.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o()),
																(sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e((float) 1), sourceentity.func_174824_e((float) 1)
																		.func_72441_c(sourceentity.func_70676_i((float) 1).field_72450_a * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72448_b * sourceentity.getPersistentData().func_74769_h("range"),
																				sourceentity.func_70676_i((float) 1).field_72449_c * sourceentity.getPersistentData().func_74769_h("range")),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p())))
														.collect(Collectors.toList());
									// Unlike the dragon branch, flag entities are not spared here.
									for (Entity entityiterator : _entfound) {
										if ((entityiterator != sourceentity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrbEntity))
												&& (!(entityiterator instanceof MonsterEntity))) {
											// Same formula with 2 in place of 6, a third of the
											// dragon's damage: caster level 60, G 10 and a target
											// without "lvl" give 120.
											entityiterator.func_70097_a(DamageSource.field_76377_j,
													(float) (sourceentity.getPersistentData().func_74769_h("lvl") * 2 * world.func_72912_H().func_82574_x()
															.func_223592_c(MonsterDifficultyGameRule.gamerule) * 0.1
															* (100
																	/ (100 + entityiterator.getPersistentData().func_74769_h("lvl") * 7 * world.func_72912_H().func_82574_x()
																			.func_223592_c(MonsterDifficultyGameRule.gamerule) * 0.1))));
										}
									}
									}
								}
								// Unregistering here makes the listener one-shot; without it tick
								// would call run on every later tick, because ticks stays at or
								// above waitTicks.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) sourceentity.getPersistentData().func_74769_h("dek"));
					}
				}
			}
		}
	}

	/**
	 * Forge registers this class's static handlers on its event bus, so the check runs whenever
	 * any living entity changes its attack target, not just this mod's mobs. The type and level
	 * tests in executeProcedure decide who actually casts.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// The new target goes into the map, but executeProcedure never reads it, so the beam
			// follows the caster's look direction rather than aiming at the target.
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			// x, y and z are the caster's position and "world" is the caster's own world;
			// downstream only "world" and "sourceentity" are used.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", sourceentity.func_226277_ct_());
			dependencies.put("y", sourceentity.func_226278_cu_());
			dependencies.put("z", sourceentity.func_226281_cx_());
			dependencies.put("world", sourceentity.func_130014_f_());
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			// Runs synchronously inside the event; the delayed beam steps are left to the tick
			// listeners registered during this call.
			executeProcedure(dependencies);
		}
	}
}
