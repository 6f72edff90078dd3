package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.potion.DrunkPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class StrongAleFinishProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure StrongAleFinish!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Rests on the Ale's procedure and the item's name, as the item's numbers equal the ale's: a strong ale makes the drinker drunker for longer, 60 s at amplifier 2.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(DrunkPotionEffect.potion, (int) 1200, (int) 2));
	}
}
