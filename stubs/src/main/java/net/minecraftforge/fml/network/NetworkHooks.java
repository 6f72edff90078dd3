// Part of the stand-in for Minecraft/Forge: Forge's network hooks; an entity with a custom client factory spawns on the client from Forge's own packet.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** getEntitySpawningPacket */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(entity);
	}

	/** The packet that tells clients to build the entity with its type's client factory. */
	public static class SpawnEntityPacket implements IPacket<Object> {
		public final Entity entity;

		SpawnEntityPacket(Entity entity) {
			this.entity = entity;
		}
	}
}
