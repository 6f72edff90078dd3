/*
 * Performs the Flos skill: with Flos selected, at least 80 stamina and a sword or axe in the main
 * hand, it spends the stamina, swings, shows leaf particles, then damages the entities around a
 * traced point and swaps places with each. The point comes from a one-block block ray trace from
 * the eyes along the look direction, taking the hit block's X and Z with the user's own feet Y.
 * The same trace is rebuilt for every coordinate, and targets are handled nearest first.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.particle.LeavesPartParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class FlosProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure Flos!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Flos!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double wait = 0;
		double cost = 0;
		// xx, yy and zz hold the current target's position so the user can be moved there after
		// the target has already been moved onto the user.
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// Only runs while SkillShow equals "Flos"; cost is the stamina price checked and spent
		// below.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).SkillShow.equals("Flos")) {
			cost = 80;
			// Exactly 80 stamina passes and leaves 0; below that nothing happens, not even the
			// swing.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina >= cost) {
				// Non-living entities are tested with the empty stack, whose item is neither sword
				// nor axe, so they never pass.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem)) {
					{
						// Stamina is spent here, before any target is looked for, so a swing that
						// hits nothing still costs 80.
						double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina - cost;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stamina = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					// Particles are spawned only on a server world, 20 of them spread 1 on each
					// axis at the traced block's X and Z and the user's Y; the damage and swap
					// below are not inside this check.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(LeavesPartParticle.particle, entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1, (entity.func_70676_i(1f).field_72449_c) * 1),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
								(entity.func_226278_cu_()), entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1, (entity.func_70676_i(1f).field_72449_c) * 1),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								20, 1, 1, 1, 1);
					}
					{
						// The box spans 2 each way around the traced point: a hit block at x 10, z
						// -3 with user Y 64.0 covers x 8 to 12, y 62 to 66, z -5 to -1. Block X
						// and Z are whole numbers, so the box centres on the block's corner, not
						// its middle. Changing reach means changing the look-vector factor 1 in
						// every repeated trace.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
																(entity.func_70676_i(1f).field_72449_c) * 1),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - (2),
												(entity.func_226278_cu_()) - (2),
												entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
																		(entity.func_70676_i(1f).field_72449_c) * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()
														- (2),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
																		(entity.func_70676_i(1f).field_72449_c) * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n())
														+ (2),
												(entity.func_226278_cu_()) + (2),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
																		(entity.func_70676_i(1f).field_72449_c) * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p())
														+ (2)),
										null)
								.stream()
								.sorted(new Object() {
									// Orders by squared distance to the traced point, so the loop
									// handles the closest entity first.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										}));
									}
								}.compareDistOf((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
												(entity.func_70676_i(1f).field_72449_c) * 1),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()), (entity.func_226278_cu_()),
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * 1, (entity.func_70676_i(1f).field_72448_b) * 1,
														(entity.func_70676_i(1f).field_72449_c) * 1),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
								.collect(Collectors.toList());
						// The list is fixed before the loop, so moves made during it do not add or
						// drop entities.
						for (Entity entityiterator : _entfound) {
							// Skips the user, who may lie inside the box, and item and
							// experience-orb entities; every other entity type, living or not, is
							// damaged and swapped.
							if ((entity != entityiterator) && !((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrbEntity))) {
								// Damage = (sword_fight+str)/2 * (1 +
								// 0.01*(precision+penetration)/2) * 1.1 * 100/(80+4*lvl), with lvl
								// the user's persisted value; sword_fight 10, str 20, precision
								// 20, penetration 0 and lvl 5 give 15*1.1*1.1*1 = 18.15.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).sword_fight
												+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str) / 2
												* (1 + 0.01
														* (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision
																+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration)
																/ 2))
												* 1.1
												* (100 / (80 + entity.getPersistentData().func_74769_h("lvl") * 4))));
								// Saved before either teleport; read after the target moves, these
								// would give the user's own spot and the user would stay put.
								xx = (entityiterator.func_226277_ct_());
								yy = (entityiterator.func_226278_cu_());
								zz = (entityiterator.func_226281_cx_());
								{
									// Players also get a connection position update keeping their
									// rotation, so their client follows the move.
									Entity _ent = entityiterator;
									_ent.func_70634_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								{
									// The user lands on the target's old spot, so with targets A
									// then B, A goes to the user's start, the user to A's spot,
									// then B to A's spot and the user to B's.
									Entity _ent = entity;
									_ent.func_70634_a((xx), (yy), (zz));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((xx), (yy), (zz), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
