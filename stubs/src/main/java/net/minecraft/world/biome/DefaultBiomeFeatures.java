// Part of the stand-in for Minecraft/Forge: the vanilla feature sets; the stand-in generates no terrain, so they add nothing.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	/** withCavesAndCanyons */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
	}

	/** withOverworldOres */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}
}
