// Part of the stand-in for Minecraft/Forge: a chunk position.
package net.minecraft.util.math;

public class ChunkPos {
	/** x, z */
	public final int field_77276_a, field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}
}
