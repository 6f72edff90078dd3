// Part of the stand-in for Minecraft/Forge: vines hanging from the leaves.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;

public class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return null;
	}

	/** a vine beside one leaf in four, where there is air */
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos leaf : leaves) {
			BlockPos west = leaf.func_177982_a(-1, 0, 0);
			if (random.nextInt(4) == 0 && world.func_175623_d(west))
				func_227424_a_(world, west, null, changed, box);
		}
	}

	/** placeVine */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changed, MutableBoundingBox box) {
	}
}
