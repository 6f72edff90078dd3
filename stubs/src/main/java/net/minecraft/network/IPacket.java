// Part of the stand-in for Minecraft/Forge: a network packet; the stand-in records packets sent to a player.
package net.minecraft.network;

public interface IPacket<T> {
}
