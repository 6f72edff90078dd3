// Part of the stand-in for Minecraft/Forge: an effect sent to a client.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SPlayEntityEffectPacket implements IPacket<Object> {
	public final int entityId;
	public final net.minecraft.potion.EffectInstance effect;

	public SPlayEntityEffectPacket(int entityId, net.minecraft.potion.EffectInstance effect) {
		this.entityId = entityId;
		this.effect = effect;
	}
}
