// Part of the stand-in for Minecraft/Forge: the vanilla blocks the mod names, registered under their vanilla ids, each but air with its block item.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_196658_i = register("grass_block");
	public static final Block field_150346_d = register("dirt");
	public static final Block field_150351_n = register("gravel");
	public static final Block field_150368_y = register("lapis_block");
	public static final Block field_150402_ci = register("coal_block");
	public static final Block field_150432_aD = register("ice");
	public static final Block field_150338_P = register("brown_mushroom");
	public static final Block field_150337_Q = register("red_mushroom");
	/** OAK_LOG, OAK_LEAVES */
	public static final Block field_196617_K = register("oak_log");
	public static final Block field_196642_W = register("oak_leaves");

	private static Block register(String name) {
		// Every block here gets default properties, so hardness and resistance stay zero, while
		// the game gives stone a hardness of 1.5.
		Block block = new Block(AbstractBlock.Properties.func_200945_a(null)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		if (!name.equals("air"))
			ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft:" + name));
		return block;
	}
}
