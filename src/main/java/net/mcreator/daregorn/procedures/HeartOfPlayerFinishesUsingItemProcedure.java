/*
 * Applies a stat boost when the item is finished: max_hp and endurance each gain 500, and str,
 * precision and regen each gain 100. On a server world a lightning bolt is spawned at the given
 * position, and race is then set to "descendant of Daregorn". Each stat is read, written and
 * synced one at a time through the player-variables capability.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class HeartOfPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// world, x, y, z and entity must all be non-null. A missing key logs a warning, while a
		// key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure HeartOfPlayerFinishesUsingItem!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure HeartOfPlayerFinishesUsingItem!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure HeartOfPlayerFinishesUsingItem!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure HeartOfPlayerFinishesUsingItem!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure HeartOfPlayerFinishesUsingItem!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. Any other boxed type, such as Long or
		// Float, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// With the capability absent, the reads fall back to defaults but ifPresent skips every
		// write, so none of the five stats and not the race change.
		double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp + (500);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.max_hp = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Each increment reads the current value fresh, so str 20 becomes 120. Each one also calls
		// syncPlayerVariables, so this item sends one sync per changed field.
		double _setval1 = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str + (100);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.str = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision + (100);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.precision = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).endurance + (500);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.endurance = _setval3;
			capability.syncPlayerVariables(entity);
		});
		double _setval4 = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).regen + (100);
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.regen = _setval4;
			capability.syncPlayerVariables(entity);
		});
		// The bolt is spawned only on a ServerWorld. On any other world the stat changes still
		// apply.
		if (world instanceof ServerWorld) {
			LightningBoltEntity _entityToSpawn = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
			// The BlockPos constructor floors the coordinates, so x = 10.7 places the bolt from
			// block 10.
			_entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			_entityToSpawn.func_233623_a_(true);
			((World) world).func_217376_c(_entityToSpawn);
		}
		// The race is overwritten rather than appended, so any earlier race value is replaced.
		String _setval5 = ("descendant of Daregorn");
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.race = _setval5;
			capability.syncPlayerVariables(entity);
		});
	}
}
