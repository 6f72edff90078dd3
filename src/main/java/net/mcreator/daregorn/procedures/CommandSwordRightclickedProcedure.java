/*
 * Records the block the sword holder is aiming at as the army target. The procedure swings the
 * main hand and casts a ray 100 blocks from the entity's eyes along its look direction. It stores
 * the hit block's X and Z in the player-variables capability, syncing after each field, then
 * echoes both values back to a player in chat.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;

public class CommandSwordRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CommandSwordRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		// Store the coordinates of the block the entity is looking at, up to 100 blocks away
		double X = (double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
				entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 100, entity.func_70676_i(1f).field_72448_b * 100,
						entity.func_70676_i(1f).field_72449_c * 100),
				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n());
		// Each field is written and synced on its own. An entity without the capability keeps
		// nothing, and the traced value is dropped.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).ArmyX = (double) X;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The trace is repeated for Z with the same eye position and look vector inside the same
		// call, so both coordinates come from the same aim.
		double Z = (double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
				entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 100, entity.func_70676_i(1f).field_72448_b * 100,
						entity.func_70676_i(1f).field_72449_c * 100),
				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p());
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((DaregornModVariables.PlayerVariables) capability).ArmyZ = (double) Z;
			((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The message reads the values back from the capability. If the capability is missing, it
		// falls back to a fresh PlayerVariables and so shows that object's defaults.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(("X: " + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).ArmyX + " Z: "
							+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).ArmyZ)),
					(false));
		}
	}
}
