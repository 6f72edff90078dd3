// Part of the stand-in for Minecraft/Forge: a dimension's type; the moon goes through 8 phases, one a day.
package net.minecraft.world.dimension;

public class DimensionType {
	/** getMoonPhase */
	public int func_236035_c_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
