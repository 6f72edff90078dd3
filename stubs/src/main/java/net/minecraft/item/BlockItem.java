// Part of the stand-in for Minecraft/Forge: the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	/** The block's item is known to the block (asItem) from here on, as registration does in the game. */
	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		Item.field_179220_a.put(block, this);
	}

}
