// Part of the stand-in for Minecraft/Forge: a biome with its climate, colours, spawns and generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public final RainType precipitation;
	public final Category category;
	public final float depth, scale, temperature, downfall;
	public final BiomeAmbience effects;
	/** Replaced by the spawns that BiomeLoadingEvent gives back. */
	public MobSpawnInfo mobSpawnInfo;
	public final BiomeGenerationSettings generationSettings;

	Biome(Builder b) {
		precipitation = b.precipitation;
		category = b.category;
		depth = b.depth;
		scale = b.scale;
		temperature = b.temperature;
		downfall = b.downfall;
		effects = b.effects;
		mobSpawnInfo = b.mobSpawnInfo;
		generationSettings = b.generationSettings;
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;

		/** precipitation */
		public Builder func_205415_a(RainType r) {
			precipitation = r;
			return this;
		}

		/** category */
		public Builder func_205419_a(Category c) {
			category = c;
			return this;
		}

		/** depth */
		public Builder func_205421_a(float v) {
			depth = v;
			return this;
		}

		/** scale */
		public Builder func_205420_b(float v) {
			scale = v;
			return this;
		}

		/** temperature */
		public Builder func_205414_c(float v) {
			temperature = v;
			return this;
		}

		/** downfall */
		public Builder func_205417_d(float v) {
			downfall = v;
			return this;
		}

		/** setEffects */
		public Builder func_235097_a_(BiomeAmbience a) {
			effects = a;
			return this;
		}

		/** withMobSpawnSettings */
		public Builder func_242458_a(MobSpawnInfo m) {
			mobSpawnInfo = m;
			return this;
		}

		/** withGenerationSettings */
		public Builder func_242457_a(BiomeGenerationSettings g) {
			generationSettings = g;
			return this;
		}

		/** build */
		public Biome func_242455_a() {
			// No setting is checked here; the game's builder throws IllegalStateException when any
			// is unset.
			return new Biome(this);
		}
	}
}
