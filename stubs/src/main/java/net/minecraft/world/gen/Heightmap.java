// Part of the stand-in for Minecraft/Forge: the height-map kinds; the stand-in has no fluids, so they agree.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
