// Part of the stand-in for Minecraft/Forge: posted on the Forge bus around the drawing of a screen.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		private final MatrixStack mStack;

		public DrawScreenEvent(Screen gui, MatrixStack mStack) {
			super(gui);
			this.mStack = mStack;
		}

		public MatrixStack getMatrixStack() {
			return mStack;
		}

		/** After the screen has drawn itself. */
		public static class Post extends DrawScreenEvent {
			public Post(Screen gui, MatrixStack mStack) {
				super(gui, mStack);
			}
		}
	}
}
