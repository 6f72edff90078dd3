// Part of the stand-in for Minecraft/Forge: a structure mirroring.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
