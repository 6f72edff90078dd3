/*
 * Reports whether any MonsterEntity lies in a cube centred on the entity, whose reach comes from
 * its vision and hearing stats. The half-width of the cube on each axis is (vision + hearing) / 2
 * / 2. For example, vision 12 and hearing 8 give 5, so the search covers a 10-block cube around
 * the entity's position. A missing capability falls back to default PlayerVariables values.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class DetectenemyProcedure {

	/**
	 * Returns false when "world" or "entity" is missing or null, in the same way as when no
	 * monster is found.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure Detectenemy!");
			return false;
		}
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns false without logging.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Detectenemy!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only MonsterEntity subclasses are matched, so passive or non-monster entities never make
		// this true. When vision + hearing is 0, the box shrinks to the entity's exact position.
		return (world.func_175647_a(MonsterEntity.class,
				new AxisAlignedBB(
						(entity.func_226277_ct_()) - ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision)
								+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing))
								/ 2 / 2),
						(entity.func_226278_cu_()) - ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision)
								+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing))
								/ 2 / 2),
						(entity.func_226281_cx_()) - ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision)
								+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing))
								/ 2 / 2),
						(entity.func_226277_ct_()) + ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision)
								+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing))
								/ 2 / 2),
						(entity.func_226278_cu_()) + ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision)
								+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing))
								/ 2 / 2),
						(entity.func_226281_cx_())
								+ ((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision)
										+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing))
										/ 2 / 2)),
				null).stream().sorted(new Object() {
					// Sorting by func_70092_e and taking findFirst only tests whether the list is
					// non-empty, because the nearest entity itself is discarded and compared
					// against null.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null) != null);
	}
}
