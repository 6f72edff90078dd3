// Part of the stand-in for Minecraft/Forge: the math helpers the mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/** nextDouble: uniform in [min, max), min when min >= max */
	public static double func_82716_a(Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	/** nextInt: uniform in [min, max], min when min >= max */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** floor */
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}


	/** cos */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}


}
