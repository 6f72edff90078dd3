/*
 * Registers a stone-material block and its item. Right-clicking the block hands the clicking
 * player to SpawnTeleportationStoneOnBlockRightClickedProcedure in a one-entry map under the key
 * "entity". The procedure gets neither the world nor the block's position, only the player.
 */
package net.mcreator.daregorn.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.SpawnTeleportationStoneOnBlockRightClickedProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class SpawnTeleportationStoneBlock extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:spawn_teleportation_stone")
	public static final Block block = null;

	public SpawnTeleportationStoneBlock(DaregornModElements instance) {
		super(instance, 824);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("spawn_teleportation_stone");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The map holds only the player, so anything the procedure needs about place or
				// world must come from that entity.
				SpawnTeleportationStoneOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			}
			// The superclass result is ignored and SUCCESS is always returned, so every click
			// counts as handled and the held item is not used as well.
			return ActionResultType.SUCCESS;
		}
	}
}
