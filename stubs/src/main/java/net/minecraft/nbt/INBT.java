// Part of the stand-in for Minecraft/Forge: a value in an NBT tree.
package net.minecraft.nbt;

public interface INBT {
	/** copy */
	INBT func_74737_b();
}
