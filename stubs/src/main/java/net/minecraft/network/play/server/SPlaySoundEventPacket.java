// Part of the stand-in for Minecraft/Forge: a sound event sent to a client.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SPlaySoundEventPacket implements IPacket<Object> {
	public final int soundType;
	public final net.minecraft.util.math.BlockPos pos;
	public final int data;
	public final boolean global;

	public SPlaySoundEventPacket(int soundType, net.minecraft.util.math.BlockPos pos, int data, boolean global) {
		this.soundType = soundType;
		this.pos = pos;
		this.data = data;
		this.global = global;
	}
}
