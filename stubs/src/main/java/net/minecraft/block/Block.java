// Part of the stand-in for Minecraft/Forge: a block type with one default state.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		super(properties);
	}

	/** getDefaultState */
	public BlockState func_176223_P() {
		return defaultState;
	}

	/** asItem: the block item registered for this block, or air */
	@Override
	public Item func_199767_j() {
		Item item = Item.field_179220_a.get(this);
		return item != null ? item : Items.field_190931_a;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
