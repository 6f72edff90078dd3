/*
 * Runs the "Vector Slash" skill. If the shown skill matches, the main hand holds a sword or axe,
 * and stamina is at least 40, it spends 40 stamina and schedules 40 delayed steps. Each step has
 * two one-shot listeners on the Forge event bus that share the same delay. The first turns the
 * entity's yaw. The second damages nearby entities. Each listener counts server tick END phases,
 * runs once its count reaches the delay, and then unregisters itself. Delays grow step by step
 * with the caster's speed, so the 40 steps together make one full turn.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VectorSlashSkillUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure VectorSlashSkillUse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure VectorSlashSkillUse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// wait is never reset inside the loop, so each step's delay is the running total of all
		// increments so far.
		double wait = 0;
		double cost = 0;
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).SkillShow
				.equals("Vector Slash")) {
			cost = 40;
			// A non-living entity is tested against an empty stack, which is neither a sword nor
			// an axe, so it never passes. Stamina is spent only when both checks pass.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina >= cost
					&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() instanceof SwordItem
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() instanceof AxeItem)) {
				{
					double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina
							- cost;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).stamina = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// 40 steps of 9 one-degree turns add up to a 360-degree spin.
				for (int index0 = 0; index0 < 40; index0++) {
					// Each step adds 0.5 * 100 / (100 + speed) ticks. At speed 0 that is 0.5, so
					// step 40 waits 20 ticks. At speed 100 it is 0.25, so step 40 waits 10. The
					// total is truncated to int when passed to start.
					wait = wait + ((0.5) * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).speed)));
					{
						// Delayed spin step: turns the entity a few degrees after the accumulated wait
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
								// Only the END phase is counted, so ticks goes up once per server
								// tick. Because the count rises before the check, delays of 0 and
								// 1 both fire on the first tick.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// Turns the yaw 1 degree nine times, so each step adds 9 degrees.
								// The new yaw is copied into the other rotation fields so they all
								// agree.
								for (int index1 = 0; index1 < (int) (9); index1++) {
									entity.field_70177_z += ((float) ((1)));
									entity.func_181013_g(entity.field_70177_z);
									entity.field_70126_B = entity.field_70177_z;
									if (entity instanceof LivingEntity) {
										((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
										((LivingEntity) entity).field_70759_as = entity.field_70177_z;
										((LivingEntity) entity).field_70758_at = entity.field_70177_z;
									}
									entity.field_70125_A = entity.field_70125_A;
								}
								// Unregistering after the run makes each listener fire once.
								// Without it the step would repeat on every later tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) wait);
					}
					{
						// Delayed area hit on everything within 3 blocks except items and experience orbs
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
								// The search box reaches 3 blocks from the caster along each axis,
								// a 6-block cube, so corner entities up to about 5.2 blocks away
								// are included. Results are sorted nearest first by func_70092_e
								// measured from the caster.
								List<Entity> _entfound = world.func_175647_a(Entity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - (3), entity.func_226278_cu_() - (3), entity.func_226281_cx_() - (3),
												entity.func_226277_ct_() + (3), entity.func_226278_cu_() + (3), entity.func_226281_cx_() + (3)),
										null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// The caster, item entities and experience orbs are skipped.
									// Every other entity in the box is hit, including other
									// players.
									if ((entity != entityiterator) && !(entityiterator instanceof ItemEntity)
											&& !(entityiterator instanceof ExperienceOrbEntity)) {
										// Damage is (sword_fight + str) / 2 * 100 / (80 + lvl *
										// 4), using the caster's own variables and its persistent
										// "lvl". For example, sword_fight 10, str 20 and lvl 5
										// give 15 * 100 / 100 = 15 per step.
										entityiterator.func_70097_a(DamageSource.field_76377_j,
												(float) ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
														+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).str) / 2)
														* (100 / (80 + (entity.getPersistentData().func_74769_h("lvl") * 4)))));
									}
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) wait);
					}
				}
			}
		}
	}

}
