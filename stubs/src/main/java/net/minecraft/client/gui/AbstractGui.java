// Part of the stand-in for Minecraft/Forge: the base of things drawn on the screen; a blit draws only pixels, so it records nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	/** blit: draws part of the bound texture */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
