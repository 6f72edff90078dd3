/*
 * Performs the Dash skill. If the player's SkillShow is "Dash" and stamina covers a cost of 20, it
 * deducts the cost and moves the entity to the block found by a short ray trace along its look
 * vector. Stamina is read and written through the player variables capability, with
 * syncPlayerVariables after the write. Each coordinate re-runs the same ray trace instead of
 * storing the result. Server players also get the same coordinates passed through field_71135_a,
 * together with their field_70177_z and field_70125_A values.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.RayTraceContext;

public class DashSkillUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same dependency rule as the right-click procedure: a null entity returns, and only a
		// missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DashSkillUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double local_wait;
		double local_cost;
		local_wait = 0;
		local_cost = 0;
		// This is an exact string match, so the dash works only after
		// DashSkillRightclickedProcedure has set SkillShow to "Dash". With no capability, the
		// default PlayerVariables are checked instead.
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).SkillShow.equals("Dash")) {
			local_cost = 20;
			// The cost check is inclusive. Stamina 20 dashes and drops to 0, stamina 25 leaves 5,
			// and stamina 19 neither dashes nor loses anything.
			if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).stamina >= local_cost) {
				{
					// Stamina is paid before the move, so the cost is taken even when the ray
					// stops at a block right in front of the entity.
					double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables()).stamina) - local_cost);
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Teleport to the block hit by a 2-block ray along the look direction
					Entity _ent = entity;
					// The ray runs from func_174824_e(1) to that point plus twice the
					// func_70676_i(1) vector, tests block outlines and ignores fluids. X and Z
					// come straight from the hit block position. Y averages the hit block's y with
					// entity.func_226278_cu_(): a hit at y 64 with that value at 66 gives (64 +
					// 66) / 2 = 65.
					_ent.func_70634_a((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
							(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
							((((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
									(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o())) + (entity.func_226278_cu_())) / 2),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
									(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()));
					// Only server players get this second call. It repeats the three traced
					// coordinates and passes the entity's own rotation fields with an empty set.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
								((((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o())) + (entity.func_226278_cu_()))
										/ 2),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1).field_72450_a) * (2), (entity.func_70676_i(1).field_72448_b) * (2), (entity.func_70676_i(1).field_72449_c) * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()),
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		}
	}
}
