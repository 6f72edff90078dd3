/*
 * Runs whenever a living entity picks an attack target: the attacker's horizontal speed is cut
 * according to the target's fear variable, and a much weaker attacker may also take damage. The
 * event handler packs the attacker's position and world, the target as entity and the attacker as
 * sourceentity into a map, and executeProcedure reads only the two entities back out.
 */
package net.mcreator.daregorn.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FearProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", sourceentity.func_226277_ct_());
			dependencies.put("y", sourceentity.func_226278_cu_());
			dependencies.put("z", sourceentity.func_226281_cx_());
			dependencies.put("world", sourceentity.func_130014_f_());
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			FearProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The handler always puts this key, so a null target returns quietly without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Fear!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure Fear!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			Entity _ent = sourceentity;
			// X and Z velocity are multiplied by 35/(35+fear) while Y is kept; fear 35 gives 0.5,
			// halving horizontal speed, and fear 0 leaves it unchanged.
			_ent.func_213293_j(
					_ent.func_213322_ci().func_82615_a() * (35 / (35 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).fear)),
					_ent.func_213322_ci().func_82617_b(),
					_ent.func_213322_ci().func_82616_c() * (35 / (35 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).fear)));
		}
		// Damage needs the attacker's persisted lvl below 30% of the target's lvl and then a 50%
		// roll; with target lvl 20, an attacker at lvl 5 qualifies since 5 < 6.
		if (sourceentity.getPersistentData().func_74769_h("lvl") < 0.3 * (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).lvl) {
			if (Math.random() < 0.5) {
				// Damage is floor(fear/4) scaled by 100/(130+6*lvl); fear 40 and attacker lvl 5
				// give 10*100/160 = 6.25.
				sourceentity.func_70097_a(DamageSource.field_76377_j, (float) (Math.floor((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).fear / 4)
						* (100 / (130 + sourceentity.getPersistentData().func_74769_h("lvl") * 6))));
			}
		}
	}
}
