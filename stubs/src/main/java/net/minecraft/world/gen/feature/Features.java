// Part of the stand-in for Minecraft/Forge: the vanilla configured features and placements the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static class Configs {
		/** GRASS_PATCH_CONFIG */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196658_i.func_176223_P()),
				SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
	}

	/**
	 * Both placements here carry a null placement and config, unlike the game's heightmap
	 * placements.
	 */
	public static class Placements {
		/** HEIGHTMAP_PLACEMENT, HEIGHTMAP_SPREAD_DOUBLE_PLACEMENT */
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<>(null, null);
		public static final ConfiguredPlacement<?> field_244002_m = new ConfiguredPlacement<>(null, null);
	}
}
