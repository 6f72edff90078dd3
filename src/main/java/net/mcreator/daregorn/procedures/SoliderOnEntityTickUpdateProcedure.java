/*
 * On each call for a tamed entity whose owner is present and has army following switched on, herds
 * the entity back inside a rectangle stored in the owner's capability. The rectangle is centred on
 * ArmyX and ArmyZ, with half-sizes ArmyW along X and ArmyL along Z, and each half-size falls back
 * to 10 when it is not positive. An entity outside the rectangle is moved 0.2 blocks toward it on
 * each offending axis and set on the ground height of its new column. Its horizontal motion is cut
 * to 30 percent, and it is turned toward the direction it was moved.
 */
package net.mcreator.daregorn.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class SoliderOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure SoliderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SoliderOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean can = false;
		double zz = 0;
		double xx = 0;
		// Untamed entities, and anything that is not tameable, are left alone.
		if ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())) {
			can = (boolean) false;
			// The owner counts as present only if one of the world's players passes the ownership
			// test. The player list is copied before iterating, and every player is checked even
			// after a match.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				if ((entity instanceof TameableEntity && entityiterator instanceof LivingEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) entityiterator))) {
					can = (boolean) true;
				}
			}
			// can is tested first, so the owner's capability is read only after the owner was
			// found among the world's players.
			if ((can && (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).army_follow))) {
				// Fall distance is cleared on every following call, so it does not build up while
				// the moves below shift the entity's height. zz and xx start at 0, which means no
				// push on that axis.
				entity.field_70143_R = (float) (0);
				zz = (double) (0);
				xx = (double) (0);
				// While the owner's ArmySneak flag is set, a 20-tick effect at amplifier 1, with
				// ambient and particles off, is applied again on each call.
				if ((((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).ArmySneak && entity instanceof LivingEntity)) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 20, (int) 1, (false), (false)));
				}
				// The Z bounds are ArmyZ minus and plus the half-length, and an ArmyL of 0 or less
				// uses 10. So with ArmyZ 100 the entity is pushed once z is below 90 or above 110.
				// The half-length is always positive, so at most one of the two Z pushes fires.
				if ((entity.func_226281_cx_() < ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).ArmyZ
								- (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).ArmyL > 0
												? ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).ArmyL
												: 10))) {
					{
						Entity _ent = entity;
						// The move keeps X, steps Z by 0.2 and takes Y from the
						// MOTION_BLOCKING_NO_LEAVES heightmap at the target column. At z 89.5 with
						// a bound of 90, the entity goes to z 89.7 on the surface there.
						_ent.func_70634_a(entity.func_226277_ct_(),
								world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) entity.func_226277_ct_(), (int) (entity.func_226281_cx_() + 0.2)),
								entity.func_226281_cx_() + 0.2);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) entity.func_226277_ct_(), (int) (entity.func_226281_cx_() + 0.2)),
									entity.func_226281_cx_() + 0.2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					// Horizontal motion is scaled to 30 percent while vertical motion is kept.
					entity.func_213293_j(entity.func_213322_ci().func_82615_a() * 0.3, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c() * 0.3);
					// Push directions in degrees: 90 for +Z, 270 for -Z, 360 for +X, 180 for -X.
					zz = (double) 90;
				}
				if ((entity.func_226281_cx_() > ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).ArmyZ
								+ (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).ArmyL > 0
												? ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).ArmyL
												: 10))) {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.func_226277_ct_(),
								world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) entity.func_226277_ct_(), (int) (entity.func_226281_cx_() - 0.2)),
								entity.func_226281_cx_() - 0.2);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) entity.func_226277_ct_(), (int) (entity.func_226281_cx_() - 0.2)),
									entity.func_226281_cx_() - 0.2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					entity.func_213293_j(entity.func_213322_ci().func_82615_a() * 0.3, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c() * 0.3);
					zz = (double) 270;
				}
				// The X bounds use ArmyW in the same way, defaulting to 10. An entity outside both
				// a Z and an X bound is moved on both axes in one call, 0.2 blocks each.
				if ((entity.func_226277_ct_() < ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).ArmyX
								- (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).ArmyW > 0
												? ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).ArmyW
												: 10))) {
					{
						Entity _ent = entity;
						// Here Z stays and X steps by 0.2, with Y again taken from the heightmap
						// at the new column.
						_ent.func_70634_a(entity.func_226277_ct_() + 0.2,
								world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (entity.func_226277_ct_() + 0.2), (int) entity.func_226281_cx_()), entity.func_226281_cx_());
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() + 0.2,
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (entity.func_226277_ct_() + 0.2), (int) entity.func_226281_cx_()), entity.func_226281_cx_(),
									_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					entity.func_213293_j(entity.func_213322_ci().func_82615_a() * 0.3, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c() * 0.3);
					// Pushing toward +X stores 360, so it is told apart from no push.
					xx = (double) 360;
				}
				if ((entity.func_226277_ct_() > ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).ArmyX
								+ (((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).ArmyW > 0
												? ((DaregornModVariables.PlayerVariables) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).ArmyW
												: 10))) {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.func_226277_ct_() - 0.2,
								world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (entity.func_226277_ct_() - 0.2), (int) entity.func_226281_cx_()), entity.func_226281_cx_());
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() - 0.2,
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (entity.func_226277_ct_() - 0.2), (int) entity.func_226281_cx_()), entity.func_226281_cx_(),
									_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					entity.func_213293_j(entity.func_213322_ci().func_82615_a() * 0.3, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c() * 0.3);
					xx = (double) 180;
				}
				// Yaw is set only when at least one push happened, as the mean of the two
				// directions minus 90. A lone +Z push gives (90+90)/2-90 = 0, a lone +X push gives
				// (360+360)/2-90 = 270, and -Z with -X gives (270+180)/2-90 = 135.
				if (((xx != 0) || (zz != 0))) {
					if ((xx == 360) && (zz == 90)) {
						// A +X push with a +Z push averages against 0 instead of 360, giving
						// (90+0)/2-90 = -45.
						xx = (double) 0;
					}
					// With no X push, the Z direction is used twice so the mean equals it.
					if (xx == 0) {
						xx = (double) zz;
					}
					// With no Z push, the X direction is copied in the same way, so a lone -X push
					// gives (180+180)/2-90 = 90.
					if (zz == 0) {
						zz = (double) xx;
					}
					// The same yaw goes into the current and previous rotation, the render yaw
					// offset and the current and previous head yaw. Body and head therefore snap
					// to the new angle with no interpolation from the old one.
					entity.field_70177_z = (float) ((zz + xx) / 2 - 90);
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = (float) entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = (float) entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = (float) entity.field_70177_z;
					}
					entity.field_70125_A = (float) entity.field_70125_A;
				}
			}
		}
	}
}
