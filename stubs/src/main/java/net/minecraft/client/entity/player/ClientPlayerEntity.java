// Part of the stand-in for Minecraft/Forge: the client's copy of the local player.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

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

	/** closeScreen: the server's copy closes its menu too; here the menu and the screen close */
	@Override
	public void func_71053_j() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayerEntity onServer = server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
		if (onServer != null)
			onServer.func_71053_j();
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
