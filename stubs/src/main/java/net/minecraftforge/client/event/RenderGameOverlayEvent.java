// Part of the stand-in for Minecraft/Forge: posted on the Forge bus for each element of the in-game HUD a frame draws, then for ALL.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final MatrixStack mStack;
	private final MainWindow window;
	private final ElementType type;

	/** The frame's event, for every element. */
	public RenderGameOverlayEvent(MatrixStack mStack, MainWindow window) {
		this(mStack, window, ElementType.ALL);
	}

	private RenderGameOverlayEvent(MatrixStack mStack, MainWindow window, ElementType type) {
		this.mStack = mStack;
		this.window = window;
		this.type = type;
	}

	public MatrixStack getMatrixStack() {
		return mStack;
	}

	public MainWindow getWindow() {
		return window;
	}

	public ElementType getType() {
		return type;
	}

	/** The elements a frame draws, in order; the frame posts ALL after the others. */
	public enum ElementType {
		ALL, HELMET, PORTAL, HOTBAR, CROSSHAIRS, ARMOR, HEALTH, FOOD, AIR, EXPERIENCE, TEXT, CHAT
	}

	/** After an element is drawn. */
	public static class Post extends RenderGameOverlayEvent {
		public Post(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) {
			super(mStack, parent.getWindow(), type);
		}
	}
}
