/*
 * Registers a harmful effect named "drunk" and runs DrunkOnEffectActiveTickProcedure for each
 * entity under it on every tick. The constructor puts a private handler on the mod event bus,
 * which registers one EffectCustom when effects are registered. Forge then fills the potion field
 * with that instance.
 */
package net.mcreator.daregorn.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.DrunkOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DrunkPotionEffect extends DaregornModElements.ModElement {
	/**
	 * Null until the effect registry event has run, so reading it earlier gives null.
	 */
	@ObjectHolder("daregorn:drunk")
	public static final Effect potion = null;
	public DrunkPotionEffect(DaregornModElements instance) {
		super(instance, 784);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}
	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -6737152);
			setRegistryName("drunk");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			{
				// The procedure receives the world and the affected entity under the keys it
				// checks; the amplifier isn't passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				DrunkOnEffectActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for any duration and amplifier, so the procedure runs on every tick the effect
			// is active.
			return true;
		}
	}
}
