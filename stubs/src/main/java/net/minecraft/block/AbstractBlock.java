// Part of the stand-in for Minecraft/Forge: the block base with its properties.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;
import java.util.Random;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		float hardness, resistance;
		int lightValue;
		boolean ticksRandomly;

		/** create */
		public static Properties func_200945_a(Object material) {
			return new Properties();
		}

		/** hardnessAndResistance */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}
	}

	/** onBlockActivated: a block that does nothing when used passes */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** onBlockAdded: called when the block is set in a server world */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** tick: a tick scheduled for this block came due */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}
}
