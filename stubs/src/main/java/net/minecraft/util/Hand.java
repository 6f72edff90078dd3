// Part of the stand-in for Minecraft/Forge: a hand.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
