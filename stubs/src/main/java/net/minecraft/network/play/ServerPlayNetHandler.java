// Part of the stand-in for Minecraft/Forge: a player's connection; packets are recorded, position packets move the player.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
	/** player */
	public final ServerPlayerEntity field_147369_b;
	/** Every packet sent to the client, in order. */
	public final List<IPacket<?>> sentPackets = new ArrayList<>();

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** sendPacket */
	public void func_147359_a(IPacket<?> packet) {
		sentPackets.add(packet);
	}

	/** setPlayerLocation */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}

	/** setPlayerLocation with relative flags; the stand-in takes every value as absolute */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		func_147364_a(x, y, z, yaw, pitch);
	}
}
