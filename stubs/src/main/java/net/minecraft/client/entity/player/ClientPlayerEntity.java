// Part of the stand-in for Minecraft/Forge: the client's copy of the local player.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, String name) {
		super(world, name);
	}

	@Override
	public boolean func_184812_l_() {
		return false;
	}

	@Override
	public boolean func_175149_v() {
		return false;
	}
}
