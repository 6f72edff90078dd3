/*
 * Registers a stone-material block with hardness 1 and blast resistance 10, plus an item that
 * places it; the block defines no behaviour beyond those properties.
 */
package net.mcreator.daregorn.block;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class LootBoxBlock extends DaregornModElements.ModElement {
	/**
	 * Forge fills this holder from the registry; the name must match the one set in CustomBlock,
	 * or the item supplier below meets a null block.
	 */
	@ObjectHolder("daregorn:loot_box")
	public static final Block block = null;

	public LootBoxBlock(DaregornModElements instance) {
		super(instance, 823);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(block.getRegistryName()));
	}

	// Nothing in the tree says what loot it holds, so it stays a plain block.
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("loot_box");
		}
	}
}
