// Part of the stand-in for Minecraft/Forge: the ticks a world keeps scheduled for its blocks.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** scheduleTick: target at pos ticks after delay game ticks; a tick already pending there is kept */
	void func_205360_a(BlockPos pos, T target, int delay);
}
