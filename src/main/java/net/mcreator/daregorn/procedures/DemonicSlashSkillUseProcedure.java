/*
 * Performs the "Demonic Slash" skill for a player-like entity and strikes whatever stands in front
 * of it. The skill only fires when the capability's SkillShow equals "Demonic Slash", stamina
 * covers the cost of 60, and the main-hand item is a SwordItem or AxeItem. It then deducts and
 * syncs stamina, swings the main hand, spawns particles, and collects entities in a cube around
 * the point the entity is looking at. Each collected entity, except the user, item entities and
 * experience orbs, is pushed and damaged by an amount scaled from the user's stats and its "lvl"
 * persistent value.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.particle.RedLightParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class DemonicSlashSkillUseProcedure {

	/**
	 * Reads "world" and "entity" from the dependency map and returns without effect if either is
	 * absent or null; nothing is returned to the caller.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present but mapped to null aborts silently; only a key that is missing
			// entirely is logged.
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DemonicSlashSkillUse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DemonicSlashSkillUse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// wait is assigned but not read anywhere in this method.
		double wait = 0;
		double cost = 0;
		// When the entity has no player-variables capability, every read in this method falls back
		// to a fresh default PlayerVariables instance, so the checks run against default values.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).SkillShow).equals("Demonic Slash")) {
			cost = 60;
			// The stamina test is inclusive: exactly 60 stamina passes and leaves 0 behind.
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).stamina) >= cost
					&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b()) instanceof SwordItem
							|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b()) instanceof AxeItem)) {
				{
					// The new value is computed before ifPresent, so a missing capability simply
					// skips the write, and syncPlayerVariables runs only after the stamina field
					// has been changed.
					double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).stamina) - cost;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).stamina = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Non-living entities skip the swing but still go on to the particles and the
				// damage.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				// Particles at the block the entity is looking at (within one block), at the entity's height
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(RedLightParticle.particle,
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
									entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
							(entity.func_226278_cu_()),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
									entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()),
							(int) (10), (double) 0, (double) 1, (double) 0, (double) 0);
				{
					// The ray trace is repeated for each coordinate, and all calls use the same
					// inputs. The box is the hit block's integer x and z plus or minus 1.5, with
					// the entity's own y plus or minus 1.5. For a hit block at x=10, z=-4 and an
					// entity at y=64.0, the box spans 8.5–11.5, 62.5–65.5 and -5.5–-2.5, a 3×3×3
					// cube centred on the block's corner rather than its middle.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()) - 1.5,
									entity.func_226278_cu_() - 1.5,
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()) - 1.5,
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()) + 1.5,
									entity.func_226278_cu_() + 1.5,
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()) + 1.5),
							null).stream()
									.sorted(new Object() {
										// Orders entities ascending by func_70092_e measured
										// against the hit point. This affects only the order in
										// which targets are hit, not which targets are hit.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(
											(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
											entity.func_226278_cu_(),
											(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 1, entity.func_70676_i(1).field_72448_b * 1, entity.func_70676_i(1).field_72449_c * 1),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
									.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The user can fall inside its own box when the hit block is close, so it
						// is skipped by reference.
						if (!(entity == entityiterator)) {
							// Dropped items and experience orbs fall inside the box too, but they
							// are neither pushed nor damaged.
							if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrbEntity)) {
								// The push uses the x and z steps of the user's func_174811_aO()
								// direction with a fixed upward component of 1.0, so every target
								// is moved the same way regardless of where it stands.
								entityiterator.func_213293_j((double) entity.func_174811_aO().func_82601_c(), 1.0,
										(double) entity.func_174811_aO().func_82599_e());
								// Damage equals the average of sword_fight and str, times one plus
								// 1% of the average of precision and penetration, times
								// 100/(80+4·lvl). With sword_fight 20, str 10, precision 40,
								// penetration 20 and lvl 5, this gives 15 × 1.3 × 1 = 19.5 before
								// the cast to float.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).sword_fight
												+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).str) / 2)
												* (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).precision
														+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).penetration) / 2))
												* (100 / (80 + 4 * entity.getPersistentData().func_74769_h("lvl")))));
							}
						}
					}
				}
			}
		}
	}
}
