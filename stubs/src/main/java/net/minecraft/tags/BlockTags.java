// Part of the stand-in for Minecraft/Forge: the vanilla block tags the mod reads, holding the stand-in's vanilla blocks of each kind.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
	/** LOGS, LEAVES */
	public static final ITag.INamedTag<Block> field_200031_h = of(Blocks.field_196617_K);
	public static final ITag.INamedTag<Block> field_206952_E = of(Blocks.field_196642_W);

	private static ITag.INamedTag<Block> of(Block... blocks) {
		Set<Block> set = new HashSet<>(Arrays.asList(blocks));
		return set::contains;
	}
}
