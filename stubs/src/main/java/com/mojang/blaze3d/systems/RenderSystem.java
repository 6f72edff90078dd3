// Part of the stand-in for Minecraft/Forge: the render state; nothing is drawn, so only the matrix translation that places drawn text is kept.
package com.mojang.blaze3d.systems;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
	private static final Deque<float[]> matrices = new ArrayDeque<>();
	private static float translateX, translateY;

	public static void pushMatrix() {
		matrices.push(new float[]{translateX, translateY});
	}

	public static void popMatrix() {
		float[] saved = matrices.pop();
		translateX = saved[0];
		translateY = saved[1];
	}

	public static void translatef(float x, float y, float z) {
		translateX += x;
		translateY += y;
	}

	/** Where the current matrix moves a drawn point at (0, 0); the stand-in's font reads it. */
	public static float[] translation() {
		return new float[]{translateX, translateY};
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha,
			GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void enableAlphaTest() {
	}

	public static void disableAlphaTest() {
	}
}
