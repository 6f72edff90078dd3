// Part of the stand-in for Minecraft/Forge: a block that is a plant.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IPlantable {
	PlantType getPlantType(IWorld world, BlockPos pos);
}
