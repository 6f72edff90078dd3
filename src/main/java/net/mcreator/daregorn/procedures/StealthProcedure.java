/*
 * Applies a 5-tick effect of Effects.field_76441_p to a LivingEntity when func_225608_bj_ is true
 * for it and three lookups around the point x, y, z find no other PlayerEntity, no AgeableEntity
 * and no MonsterEntity. The search cube is sized from the stealth value in the entity's
 * PlayerVariables capability, so a higher stealth leaves a smaller area that has to be clear.
 * executeProcedure reads every input from the dependencies map and returns early if any is missing
 * or null. It keeps nothing between calls, so each call judges the surroundings afresh.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class StealthProcedure {
	/**
	 * Keys are checked in the order world, x, y, z, entity, and the first null value ends the
	 * call. The warning is logged only when the key is absent, so a key that is present but mapped
	 * to null returns with no log at all.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure Stealth!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure Stealth!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure Stealth!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure Stealth!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Stealth!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may arrive as a boxed Integer, which is unboxed and widened, or as a
		// Double; any other type makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// entity is only the subject of the checks and of the effect; the boxes are centred on x,
		// y, z, not on entity's own position.
		Entity entity = (Entity) dependencies.get("entity");
		// Each box extends 20 * (100 / (100 + stealth)) / 2 from the centre on every axis. Stealth
		// 0 gives 10 blocks each way, a 20-block cube; with floating-point stealth, 100 gives 5.
		// An entity without the capability is measured with default PlayerVariables. All three
		// lookups must come back empty (the player lookup leaves out the sneaking entity itself),
		// and && skips the later lookups once one finds an entity.
		if (((entity.func_225608_bj_())
				&& ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), x + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2)), _player -> _player != entity).stream()
										.sorted((new Object() {
											// The comparator ranks matches by func_70092_e against
											// x, y, z, nearest first. The condition only compares
											// the findFirst result with null, so the sort never
											// changes the outcome; any match at all makes the test
											// fail.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(x, y, z))).findFirst().orElse(null)) == null
						&& (world.func_175647_a(AgeableEntity.class,
								new AxisAlignedBB(x - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), x + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2)),
								null).stream()
								.sorted((new Object() {
									// This lookup and the MonsterEntity one pass null where the
									// player lookup passes a filter, so neither leaves out entity
									// itself when it is of that class and inside the box.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(x, y, z))).findFirst().orElse(null)) == null
						&& (world.func_175647_a(MonsterEntity.class,
								new AxisAlignedBB(x - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z - ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), x + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), y + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2), z + ((20 * (100 / (100 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new DaregornModVariables.PlayerVariables())).stealth))) / 2)),
								null).stream()
								.sorted((new Object() {
									// The MonsterEntity lookup runs only when both earlier lookups
									// found nothing, and it is the last gate before the effect.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(x, y, z))).findFirst().orElse(null)) == null))) {
			// A non-living entity can pass every check and still gets nothing. The EffectInstance
			// has duration 5 ticks and amplifier 0, and the two false flags make it non-ambient
			// with no particles, so it lapses almost at once unless the procedure runs again.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 5, (int) 0, (false), (false)));
		}
	}
}
