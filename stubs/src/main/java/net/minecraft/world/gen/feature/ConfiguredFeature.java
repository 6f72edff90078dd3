// Part of the stand-in for Minecraft/Forge: a feature with its settings and placements.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<C extends IFeatureConfig, F> {
	public final Feature<C> feature;
	public final C config;
	public final List<ConfiguredPlacement<?>> placements = new ArrayList<>();

	public ConfiguredFeature(Feature<C> feature, C config) {
		this.feature = feature;
		this.config = config;
	}

	/** withPlacement */
	public ConfiguredFeature<C, F> func_227228_a_(ConfiguredPlacement<?> placement) {
		placements.add(placement);
		return this;
	}
}
