// Part of the stand-in for Minecraft/Forge: the blocks, shape and decorators of a tree.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider trunkProvider, leavesProvider;
	public final List<TreeDecorator> decorators;

	BaseTreeFeatureConfig(Builder b) {
		trunkProvider = b.trunkProvider;
		leavesProvider = b.leavesProvider;
		decorators = b.decorators;
	}

	public static class Builder {
		private final BlockStateProvider trunkProvider, leavesProvider;
		private List<TreeDecorator> decorators = new ArrayList<>();

		public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer, AbstractTrunkPlacer trunkPlacer, TwoLayerFeature minimumSize) {
			// The foliage placer, trunk placer and minimum size are dropped here; the game's
			// config keeps them to shape the tree.
			this.trunkProvider = trunkProvider;
			this.leavesProvider = leavesProvider;
		}

		/** setDecorators */
		public Builder func_236703_a_(List<TreeDecorator> decorators) {
			this.decorators = decorators;
			return this;
		}

		/** build */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}
