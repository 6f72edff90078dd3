package net.mcreator.daregorn.procedures;

import java.util.Calendar;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class WerewolfOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure WerewolfOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 0;
		double _setval_1 = 0;
		// These are wall-clock seconds from 0 to 59, not game time, so they wrap at the minute.
		// This branch only restarts the mark when the minute has wrapped (second below the mark);
		// the next one heals and moves the mark once 3 seconds have passed since it.
		if ((Calendar.getInstance().get(Calendar.SECOND)) < (entity.getPersistentData().func_74769_h("time"))) {
			_setval = (double) (Calendar.getInstance().get(Calendar.SECOND));
			entity.getPersistentData().func_74780_a("time", (_setval));
		}
		if ((Calendar.getInstance().get(Calendar.SECOND) - 3) >= (entity.getPersistentData().func_74769_h("time"))) {
			_setval_1 = (double) (Calendar.getInstance().get(Calendar.SECOND));
			entity.getPersistentData().func_74780_a("time", (_setval_1));
			// Health rises by 1 only while below max. Non-living entities read -1 on both sides
			// and are skipped.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1));
			}
		}
	}
}
