// Part of the stand-in for Minecraft/Forge: the game window; its size in GUI units is the framebuffer size over the GUI scale.
package net.minecraft.client;

public class MainWindow {
	private final int framebufferWidth, framebufferHeight;
	private final double guiScale;

	public MainWindow(int framebufferWidth, int framebufferHeight, double guiScale) {
		this.framebufferWidth = framebufferWidth;
		this.framebufferHeight = framebufferHeight;
		this.guiScale = guiScale;
	}

	/** getScaledWidth */
	public int func_198107_o() {
		return (int) Math.ceil(framebufferWidth / guiScale);
	}

	/** getScaledHeight */
	public int func_198087_p() {
		return (int) Math.ceil(framebufferHeight / guiScale);
	}
}
