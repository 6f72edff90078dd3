// Part of the stand-in for Minecraft/Forge: the block base with its properties.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		float hardness, resistance;
		int lightValue;
		boolean ticksRandomly;

		/** create */
		public static Properties func_200945_a(Object material) {
			return new Properties();
		}

		/** hardnessAndResistance */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}
	}
}
