// Part of the stand-in for Minecraft/Forge: a sound; the stand-in plays none and records where one would play.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}


	@Override
	public String toString() {
		return name.toString();
	}
}
