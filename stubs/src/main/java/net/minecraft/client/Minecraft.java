// Part of the stand-in for Minecraft/Forge: the client: its player and world, once a player has logged in.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.particle.ParticleManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** player, world */
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;

	/** getInstance */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** particles */
	public final ParticleManager field_71452_i = new ParticleManager();
}
