// Part of the stand-in for Minecraft/Forge: the font; it records each string drawn with its place on the screen and its colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class FontRenderer {
	/** The strings drawn, in order. */
	public final List<Drawn> drawn = new ArrayList<>();

	/** drawString: at x, y moved by the current matrix */
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int colour) {
		float[] t = RenderSystem.translation();
		drawn.add(new Drawn(text, x + t[0], y + t[1], colour));
	}

	public static class Drawn {
		public final String text;
		public final float x, y;
		public final int colour;

		Drawn(String text, float x, float y, int colour) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.colour = colour;
		}

		@Override
		public String toString() {
			return "\"" + text + "\"@" + x + "," + y;
		}
	}
}
