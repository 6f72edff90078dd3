/*
 * Registers a stone-material block and its item. Every 100 ticks the placed block looks for
 * players near it and, if it finds any, spawns one GoblinEntity on its top face. Placement queues
 * the first tick, and each tick queues the next whether or not it spawned anything, so the check
 * repeats for as long as the block is there.
 */
package net.mcreator.daregorn.block;

import java.util.Random;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.GoblinEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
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

	// Its name is the only guide: an update-tick block that, every 100 ticks while a player is
	// within 10 blocks, spawns a goblin on top of itself.
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("goblin_spawner");
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// This starts the loop 100 ticks after placement, which is about five seconds at 20
			// ticks per second.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The search box is the block's own one-block box grown by 10 on every side, a
			// 21-block cube centred on the block. Any player in it triggers a spawn, and each
			// qualifying tick adds one goblin however many are already around.
			if (!world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(pos).func_186662_g(10), null).isEmpty()) {
				MobEntity entityToSpawn = new GoblinEntity.CustomEntity(GoblinEntity.entity, world);
				// The goblin is placed at the centre of the block's top face (x+0.5, y+1, z+0.5),
				// with a random yaw from 0 to 360 degrees and a pitch of 0.
				entityToSpawn.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, random.nextFloat() * 360F, 0);
				// The goblin's initial-spawn setup runs here, using the local difficulty at the
				// block and marked as a spawner spawn, before the goblin is added to the world.
				entityToSpawn.func_213386_a(world, world.func_175649_E(pos), SpawnReason.SPAWNER, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// The next tick is queued outside the if, so a check that finds no player still keeps
			// the loop alive.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}
	}
}
