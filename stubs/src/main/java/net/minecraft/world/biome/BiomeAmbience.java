// Part of the stand-in for Minecraft/Forge: the colours of a biome.
package net.minecraft.world.biome;

public class BiomeAmbience {
	public final int fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor;

	BiomeAmbience(Builder b) {
		fogColor = b.fogColor;
		waterColor = b.waterColor;
		waterFogColor = b.waterFogColor;
		skyColor = b.skyColor;
		foliageColor = b.foliageColor;
		grassColor = b.grassColor;
	}

	public static class Builder {
		private int fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor;

		/** setFogColor */
		public Builder func_235239_a_(int c) {
			fogColor = c;
			return this;
		}

		/** setWaterColor */
		public Builder func_235246_b_(int c) {
			waterColor = c;
			return this;
		}

		/** setWaterFogColor */
		public Builder func_235248_c_(int c) {
			waterFogColor = c;
			return this;
		}

		/** withSkyColor */
		public Builder func_242539_d(int c) {
			skyColor = c;
			return this;
		}

		/** withFoliageColor */
		public Builder func_242540_e(int c) {
			foliageColor = c;
			return this;
		}

		/** withGrassColor */
		public Builder func_242541_f(int c) {
			grassColor = c;
			return this;
		}

		/** build */
		public BiomeAmbience func_235238_a_() {
			// An unset colour is simply 0 here; the game's builder throws for a missing fog,
			// water, water-fog or sky colour.
			return new BiomeAmbience(this);
		}
	}
}
