// Part of the stand-in for Minecraft/Forge: the six directions with their offsets.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getXOffset */
	public int func_82601_c() {
		return x;
	}

	/** getYOffset */
	public int func_96559_d() {
		return y;
	}

	/** getZOffset */
	public int func_82599_e() {
		return z;
	}

	public int getXOffset() {
		return func_82601_c();
	}

	public int getZOffset() {
		return func_82599_e();
	}

	/** getOpposite */
	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/** rotateY: clockwise seen from above */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			default :
				throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** rotateYCCW */
	public Direction func_176735_f() {
		return func_176746_e().func_176734_d();
	}

	/** getAxis */
	public Axis func_176740_k() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	/** getIndex */
	public int func_176745_a() {
		return ordinal();
	}

	/** byIndex */
	public static Direction func_82600_a(int index) {
		return values()[Math.abs(index % values().length)];
	}

	/** fromAngle: the horizontal direction a yaw faces */
	public static Direction func_176733_a(double yaw) {
		Direction[] byHorizontal = {SOUTH, WEST, NORTH, EAST};
		return byHorizontal[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}

	public enum Axis {
		X, Y, Z;

		/** isVertical */
		public boolean func_200128_b() {
			return this == Y;
		}
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
		}
	}
}
