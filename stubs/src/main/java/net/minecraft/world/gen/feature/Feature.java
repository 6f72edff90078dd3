// Part of the stand-in for Minecraft/Forge: a world-generation feature; the stand-in generates no terrain.
package net.minecraft.world.gen.feature;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Feature<C extends IFeatureConfig> {
	/** TREE, RANDOM_PATCH */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Feature<>();
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Feature<>();

	/** withConfiguration */
	public ConfiguredFeature<C, ?> func_225566_b_(C config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** isAirAt */
	public static boolean func_236297_b_(IWorld world, BlockPos pos) {
		return world.func_175623_d(pos);
	}
}
