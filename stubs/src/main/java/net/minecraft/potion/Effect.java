// Part of the stand-in for Minecraft/Forge: a potion effect type; performEffect runs on the ticks isReady allows.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** performEffect */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** isReady */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}




	@Override
	public String toString() {
		return "Effect{" + getRegistryName() + "}";
	}
}
