// Part of the stand-in for Minecraft/Forge: the client: its player and world, once a player has logged in, and its queued work.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.concurrent.ThreadTaskExecutor;

public class Minecraft extends ThreadTaskExecutor {
	private static final Minecraft INSTANCE = new Minecraft();
	/** player, world */
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;

	/** getInstance */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** fontRenderer, keyboardListener, currentScreen */
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public Screen field_71462_r;
	/** A 854 by 480 window at GUI scale 2. */
	private final MainWindow mainWindow = new MainWindow(854, 480, 2);
	private final TextureManager textureManager = new TextureManager();

	/** getMainWindow */
	public MainWindow func_228018_at_() {
		return mainWindow;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** displayGuiScreen: takes the current screen down, shows the new one and initialises it at the scaled window size */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, mainWindow.func_198107_o(), mainWindow.func_198087_p());
	}

	/** particles */
	public final ParticleManager field_71452_i = new ParticleManager();
	private final EntityRendererManager renderManager = new EntityRendererManager();

	/** getRenderManager */
	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}
}
