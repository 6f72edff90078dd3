/*
 * Registers a stone-material block with hardness 1 and blast resistance 10, plus an item that
 * places it. The block runs a server-side tick loop that hands the world and its own coordinates
 * to DungeonContinueProcProcedure. Placement queues the first tick, and each tick queues the next
 * after the procedure returns, so the loop lasts as long as the block is there.
 */
package net.mcreator.daregorn.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.DungeonContinueProcProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DungeonContinueBlock extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:dungeon_continue")
	public static final Block block = null;

	public DungeonContinueBlock(DaregornModElements instance) {
		super(instance, 821);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block only when it is called, after block registration has
		// filled the holder; read any earlier, block would still be null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(block.getRegistryName()));
	}

	// An update-tick block: DungeonContinueProc checks for a player within 10 blocks itself, so it runs every 10 ticks from placement.
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("dungeon_continue");
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// This queues the first tick 10 ticks ahead; without it the tick method below would
			// never run.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				DungeonContinueProcProcedure.executeProcedure($_dependencies);
			}
			// new BlockPos(x, y, z) is the same spot as pos. Queuing again keeps the cycle at 10
			// ticks, about twice a second at the usual 20 ticks per second.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}
	}
}
