// Part of the stand-in for Minecraft/Forge: the vanilla sounds the mod names, registered under their ids.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/** ENTITY_GENERIC_DRINK, ENTITY_GENERIC_EAT, ENTITY_GENERIC_HURT, ENTITY_GENERIC_DEATH, ENTITY_GENERIC_EXPLODE */
	public static final SoundEvent field_187664_bz = register("entity.generic.drink");
	public static final SoundEvent field_187537_bA = register("entity.generic.eat");
	public static final SoundEvent field_187667_bK = register("entity.generic.hurt");
	public static final SoundEvent field_187661_bD = register("entity.generic.death");
	public static final SoundEvent field_187539_bB = register("entity.generic.explode");

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		SoundEvent sound = new SoundEvent(id).setRegistryName(id);
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
