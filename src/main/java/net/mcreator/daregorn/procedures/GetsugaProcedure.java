/*
 * Fires a delayed beam from an entity that has at least 10 stamina: it spends the stamina, traces
 * the look direction to a block and stores the start point, target and step count in the entity's
 * persistent data. It then schedules one-shot server tick listeners, first one per 0.1-block step
 * that walks the stored point toward the target and spawns particles, then about one per block
 * that damages entities near wherever the point is when it runs. All listeners share the xx, yy,
 * zz and len keys, so the damage tasks follow the moving point. Player casters also get an item
 * cooldown.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GetsugaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and stops; a key present with a null value stops
		// silently, so all three dependencies must be non-null before anything runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure Getsuga!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Getsuga!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DaregornMod.LOGGER.warn("Failed to load dependency itemstack for procedure Getsuga!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double ti = 0;
		double len = 0;
		// Nothing happens below 10 stamina. Without the capability the check reads a fresh default
		// PlayerVariables, and the later ifPresent writes do nothing.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).stamina >= 10) {
			{
				// Stamina is read, reduced by 10 and written back through the capability with
				// syncPlayerVariables; for example 25 becomes 15.
				double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).stamina - 10;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ti = 0;
			// Target block along the look vector; the reach grows with life force
			entity.getPersistentData().func_74780_a("xT", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(
							entity.func_70676_i(1f).field_72450_a * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72448_b * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72449_c * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2)),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()));
			// The same trace is repeated for Y and Z; each stores an integer block coordinate, so
			// the target is the hit block's corner, not the exact hit point. With life_force 10
			// the reach is (10 + 10) / 2 = 10 blocks from the eyes.
			entity.getPersistentData().func_74780_a("yT", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(
							entity.func_70676_i(1f).field_72450_a * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72448_b * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72449_c * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2)),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()));
			entity.getPersistentData().func_74780_a("zT", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(
							entity.func_70676_i(1f).field_72450_a * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72448_b * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2),
							entity.func_70676_i(1f).field_72449_c * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).life_force + 10) / 2)),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()));
			// The beam starts at the entity's position raised by half its height, about its body
			// center, not at the eyes the trace started from.
			entity.getPersistentData().func_74780_a("xx", (entity.func_226277_ct_()));
			entity.getPersistentData().func_74780_a("yy", ((entity.func_226278_cu_()) + entity.func_213302_cg() / 2));
			entity.getPersistentData().func_74780_a("zz", (entity.func_226281_cx_()));
			// len is ten times the straight-line distance from start to target, which is the
			// number of 0.1-block steps: a target 3 blocks away gives len 30.
			entity.getPersistentData().func_74780_a("len",
					(Math.sqrt(Math.pow(Math.abs(entity.getPersistentData().func_74769_h("xx") - entity.getPersistentData().func_74769_h("xT")), 2)
							+ Math.pow(Math.abs(entity.getPersistentData().func_74769_h("yy") - entity.getPersistentData().func_74769_h("yT")), 2)
							+ Math.pow(Math.abs(entity.getPersistentData().func_74769_h("zz") - entity.getPersistentData().func_74769_h("zT")), 2)) * 10));
			// The loop only schedules work; no point moves until the listeners fire on later
			// server tick ends. The cast truncates, so a len of 30.7 schedules 30 steps.
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().func_74769_h("len")); index0++) {
				// ti grows by 0.05 per step and is truncated into the wait, so about 20
				// consecutive steps share each wait value.
				ti = (ti + 0.05);
				// One-shot listener: start registers it on the Forge event bus, tick counts server
				// tick ends, and run does the work and then unregisters it.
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
						// Only the END phase counts, so ticks is 1 at the first tick end; waits of
						// 0 and 1 both fire then, and a wait of n fires at the nth tick end after
						// start.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Each step moves an axis by the remaining gap over the steps left in len,
					// so the steps are equal and the last one ends within 0.1 blocks of the target.
					private void run() {
						// Each axis moves on its own; an axis already equal to its target is left
						// as it is.
						if ((entity.getPersistentData().func_74769_h("xx")) < (entity.getPersistentData().func_74769_h("xT"))) {
							{
								double _setval = (entity.getPersistentData().func_74769_h("xx"))
										+ Math.abs(((entity.getPersistentData().func_74769_h("xx")) - (entity.getPersistentData().func_74769_h("xT"))))
												/ (entity.getPersistentData().func_74769_h("len"));
								entity.getPersistentData().func_74780_a("xx", _setval);
							}
						} else {
							if ((entity.getPersistentData().func_74769_h("xx")) > (entity.getPersistentData().func_74769_h("xT"))) {
								{
									double _setval = (entity.getPersistentData().func_74769_h("xx"))
											- Math.abs(((entity.getPersistentData().func_74769_h("xx")) - (entity.getPersistentData().func_74769_h("xT"))))
													/ (entity.getPersistentData().func_74769_h("len"));
									entity.getPersistentData().func_74780_a("xx", _setval);
								}
							}
						}
						if ((entity.getPersistentData().func_74769_h("yy")) < (entity.getPersistentData().func_74769_h("yT"))) {
							{
								double _setval = (entity.getPersistentData().func_74769_h("yy"))
										+ Math.abs(((entity.getPersistentData().func_74769_h("yy")) - (entity.getPersistentData().func_74769_h("yT"))))
												/ (entity.getPersistentData().func_74769_h("len"));
								entity.getPersistentData().func_74780_a("yy", _setval);
							}
						} else {
							if ((entity.getPersistentData().func_74769_h("yy")) > (entity.getPersistentData().func_74769_h("yT"))) {
								{
									double _setval = (entity.getPersistentData().func_74769_h("yy"))
											- Math.abs(((entity.getPersistentData().func_74769_h("yy")) - (entity.getPersistentData().func_74769_h("yT"))))
													/ (entity.getPersistentData().func_74769_h("len"));
									entity.getPersistentData().func_74780_a("yy", _setval);
								}
							}
						}
						if ((entity.getPersistentData().func_74769_h("zz")) < (entity.getPersistentData().func_74769_h("zT"))) {
							{
								double _setval = (entity.getPersistentData().func_74769_h("zz"))
										+ Math.abs(((entity.getPersistentData().func_74769_h("zz")) - (entity.getPersistentData().func_74769_h("zT"))))
												/ (entity.getPersistentData().func_74769_h("len"));
								entity.getPersistentData().func_74780_a("zz", _setval);
							}
						} else {
							if ((entity.getPersistentData().func_74769_h("zz")) > (entity.getPersistentData().func_74769_h("zT"))) {
								{
									double _setval = (entity.getPersistentData().func_74769_h("zz"))
											- Math.abs(((entity.getPersistentData().func_74769_h("zz")) - (entity.getPersistentData().func_74769_h("zT"))))
													/ (entity.getPersistentData().func_74769_h("len"));
									entity.getPersistentData().func_74780_a("zz", _setval);
								}
							}
						}
						// Decrementing len keeps the divisor equal to the steps left; with a
						// starting len of 30, each step moves one thirtieth of the first gap on
						// every axis, 0.1 blocks along the line.
						entity.getPersistentData().func_74780_a("len", (entity.getPersistentData().func_74769_h("len")) - 1);
						// Particles are spawned only on a server world: 4 at the point, spread 0.3
						// vertically, lifted by up to 1.5 blocks by a sine of the world's game
						// time that is recomputed at every spawn.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, (entity.getPersistentData().func_74769_h("xx")),
									((entity.getPersistentData().func_74769_h("yy")) + (Math.sin(world.func_72912_H().func_76073_f()) * 1.5)),
									(entity.getPersistentData().func_74769_h("zz")), (int) (4), 0, 0.3, 0, 0);
						// Unregistering here is what makes each listener fire only once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ti);
			}
			// len is read before any step listener has run, so this is the full count over ten,
			// about one damage task per block of distance: len 30 gives 3.
			for (int index1 = 0; index1 < (int) ((entity.getPersistentData().func_74769_h("len")) / 10); index1++) {
				// Continuing from the last step's ti, each damage wait is at or after the tick of
				// the last step, two per tick; with len 30 the waits are about 2, 2 and 3.
				ti = (ti + 0.5);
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
						// Searches a cube reaching 2 blocks each way from the point's current
						// position, with the same sine offset as the particles, and sorts the hits
						// by squared distance from that center.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB((entity.getPersistentData().func_74769_h("xx")) - (2), ((entity.getPersistentData().func_74769_h("yy"))
												+ (Math.sin(world.func_72912_H().func_76073_f()) * 1.5)) - (2), (entity.getPersistentData().func_74769_h("zz")) - (2),
												(entity.getPersistentData().func_74769_h("xx")) + (2), ((entity.getPersistentData().func_74769_h("yy"))
														+ (Math.sin(world.func_72912_H().func_76073_f()) * 1.5)) + (2), (entity.getPersistentData().func_74769_h("zz")) + (2)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(entity.getPersistentData().func_74769_h("xx"),
										(entity.getPersistentData().func_74769_h("yy")) + (Math.sin(world.func_72912_H().func_76073_f()) * 1.5),
										entity.getPersistentData().func_74769_h("zz")))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Dropped items, experience orbs and the caster itself are never
							// damaged.
							if ((!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrbEntity))) {
								if (entity == entityiterator) {

								} else {
									// Damage is (sword_fight + life_force) / 2 scaled by 100 / (85
									// + target's lvl); sword_fight 20 and life_force 10 give 15 x
									// 100 / 85, about 17.6, against lvl 0, and exactly 15 against
									// lvl 15.
									entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((((entity
											.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
											+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).life_force)
											/ 2) * (100 / (85 + (entityiterator.getPersistentData().func_74769_h("lvl"))))));
								}
							}
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ti);
			}
			// Players get a cooldown on the used item's type of 10 + 100 x 100 / (life_force +
			// 100) ticks: 110 at life_force 0, shrinking as life_force grows.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(),
						(int) (10 + 100 * (100 / ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).life_force + 100))));
			}
		}
	}
}
