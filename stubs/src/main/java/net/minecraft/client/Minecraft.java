// Part of the stand-in for Minecraft/Forge: the client: its player and world, once a player has logged in.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** player, world */
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;

	/** getInstance */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	private final EntityRendererManager renderManager = new EntityRendererManager();

	/** getRenderManager */
	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}
}
