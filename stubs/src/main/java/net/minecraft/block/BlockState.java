// Part of the stand-in for Minecraft/Forge: a block state; blocks here have a single state.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block func_177230_c() {
		return block;
	}


	/** isAir */
	public boolean func_196958_f() {
		return block == Blocks.field_150350_a;
	}

	@Override
	public String toString() {
		return block.toString();
	}

	/** onBlockActivated: a player uses the block at the hit position */
	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	/** onBlockAdded */
	public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		block.func_220082_b(this, world, pos, oldState, isMoving);
	}

	/** tick: a scheduled tick */
	public void func_227034_a_(ServerWorld world, BlockPos pos, Random random) {
		block.func_225534_a_(this, world, pos, random);
	}
}
