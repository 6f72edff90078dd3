/*
 * Runs the Black Out skill. The skill fires when the entity's capability has SkillShow equal to
 * "Black Out", at least 80 stamina, and a SwordItem or AxeItem from func_184614_ca. It then takes
 * 80 stamina, calls func_226292_a_ for the main hand, spawns particles at a ray-traced point, and
 * schedules a strike four server ticks later. The strike is an anonymous one-shot listener on the
 * Forge event bus. When it fires, it traces the point again, pushes and damages each entity in a
 * box around it except the caster, items and experience orbs, and then unregisters itself.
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlackOutSkillUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null also ends the procedure here, but the warning is logged only when
		// the key is absent. The entity check below follows the same pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure BlackOutSkillUse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure BlackOutSkillUse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double cd = 0;
		double n = 0;
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).SkillShow.equals("Black Out")) {
			// Stamina cost of the skill. The same value gates the cast and is subtracted below.
			n = 80;
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).stamina >= n
					&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_77973_b() instanceof SwordItem
							|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem)) {
				{
					// The new value comes from a read that falls back to a default
					// PlayerVariables. The write inside ifPresent runs only when the capability
					// exists, and it is followed by syncPlayerVariables for the entity.
					double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).stamina - n;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Cast-time particles. X and Z come from the block position of the ray-trace hit,
				// traced from func_174824_e(1f) to that point offset by func_70676_i(1f) times 1.
				// Y is the entity's own func_226278_cu_, so the burst sits at the entity's height
				// even when the hit block is higher or lower.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							entity.func_226278_cu_(),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							5, 0, 1, 0, 0);
				// Delay helper. start stores the wait and registers this object, tick counts
				// server ticks, and run fires once the count reaches the wait of 4. The ray trace
				// inside run is evaluated at that later tick, so the target follows where the
				// entity is then, not where it was at cast time.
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
						// Counting only the END phase gives one increment per server tick, so a
						// wait of 4 fires on the fourth END phase after registration.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
									20, 0, 1, 0, 1);
						// Collects entities inside a 3×3×3 box spanning 1.5 either side of the
						// traced X and Z and the entity's Y. They are sorted ascending by
						// func_70092_e against that same centre; the sort affects only the order
						// in which hits are applied, not which entities are hit.
						List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - (1.5), entity.func_226278_cu_() - (1.5),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - (1.5),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() + (1.5), entity.func_226278_cu_() + (1.5),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() + (1.5)), null).stream()
										.sorted(new Object() {
											// Comparator keyed on each entity's func_70092_e value
											// for the given point.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(), entity.func_226278_cu_(),
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														(entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 1, (entity.func_70676_i(1f)).field_72448_b * 1, (entity.func_70676_i(1f)).field_72449_c * 1)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
										.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The caster, ItemEntity and ExperienceOrbEntity are skipped; every
							// other entity in the box, living or not, is pushed and damaged.
							if (!((entity == entityiterator) || (entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrbEntity))) {
								// The first and third arguments are the func_82601_c and
								// func_82599_e parts of func_174811_aO scaled by 2, with 1 in
								// between. Every target therefore receives the same vector
								// wherever it stands in the box.
								entityiterator.func_213293_j((entity.func_174811_aO().func_82601_c()) * 2, 1, (entity.func_174811_aO().func_82599_e()) * 2);
								// Damage = (sword_fight + str)/2 × (1 + 0.01 × (precision +
								// penetration)/2) × 2 × 100/(80 + 4 × lvl). With sword_fight 20,
								// str 10, precision 30, penetration 10 and lvl 5 this is 15 × 1.2
								// × 2 × 1 = 36; at lvl 0 the last factor is 1.25, giving 45. The
								// divisor is a double, so the division does not truncate. Stats
								// are read again for each target, at strike time.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
												+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).str)
												/ 2) * (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).precision
														+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).penetration)
														/ 2)) * 2
												* (100 / (80 + (entity.getPersistentData().func_74769_h("lvl") * 4)))));
							}
						}
						// Unregistering inside run makes the strike happen once. Without it, the
						// listener would repeat the strike on every tick after the fourth.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (4));
			}
		}
	}
}
