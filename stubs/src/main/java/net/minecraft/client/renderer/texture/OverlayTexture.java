// Part of the stand-in for Minecraft/Forge: the packed overlay (hurt/white flash) coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int field_229196_a_ = 10 << 16;
}
