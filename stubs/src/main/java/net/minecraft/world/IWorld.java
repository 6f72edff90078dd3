// Part of the stand-in for Minecraft/Forge: the world as the mod's procedures see it.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld extends IWorldWriter {
	/** isRemote */
	boolean func_201670_d();

	/** getWorldInfo */
	IWorldInfo func_72912_H();

	IWorldInfo getWorldInfo();

	/** getRandom */
	Random func_201674_k();

	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);

	/** isAirBlock */
	boolean func_175623_d(BlockPos pos);

	/** getHeight: the first free block above the column's top */
	int func_201676_a(Heightmap.Type type, int x, int z);

	/** canSeeSky */
	boolean canSeeSky(BlockPos pos);

	/** addEntity */
	boolean func_217376_c(Entity entity);

	/** getEntitiesWithinAABB */
	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter);

	<T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter);

	/** getPlayers */
	List<? extends PlayerEntity> func_217369_A();

	/** getDifficultyForLocation */
	DifficultyInstance func_175649_E(BlockPos pos);

	/** getDimensionType */
	DimensionType func_230315_m_();

	/** dayTime */
	long func_241851_ab();
}
