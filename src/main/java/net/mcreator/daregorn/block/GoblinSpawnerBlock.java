package net.mcreator.daregorn.block;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class GoblinSpawnerBlock extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:goblin_spawner")
	public static final Block block = null;

	public GoblinSpawnerBlock(DaregornModElements instance) {
		super(instance, 822);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("goblin_spawner");
		}
	}
}
