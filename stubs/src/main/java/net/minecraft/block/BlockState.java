// Part of the stand-in for Minecraft/Forge: a block state; blocks here have a single state.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block func_177230_c() {
		return block;
	}

	public Block getBlock() {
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
}
