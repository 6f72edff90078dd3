// Part of the stand-in for Minecraft/Forge: where a ray stopped.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	protected final Vector3d hitResult;

	protected RayTraceResult(Vector3d hitVec) {
		this.hitResult = hitVec;
	}


	/** getType */
	public abstract Type func_216346_c();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
