// Part of the stand-in for Minecraft/Forge: the server's player, with its connection, game mode and dimension changes.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/** server, connection */
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	/** getAdvancements */
	public PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	/** getServerWorld */
	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	@Override
	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	@Override
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	@Override
	public void func_71033_a(GameType gameType) {
		this.gameType = gameType;
		// Only the creative and fly-permission flags change; the game's mode change also makes
		// creative and spectator invulnerable, sets spectators flying and tells the client.
		field_71075_bZ.field_75098_d = gameType == GameType.CREATIVE;
		field_71075_bZ.field_75101_c = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
	}

	@Override
	public void func_70634_a(double x, double y, double z) {
		field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
	}

	/** teleport: into another world of the server, or within this one */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			((ServerWorld) field_70170_p).removePlayer(this);
			func_70029_a(world);
			world.addPlayer(this);
		}
		field_71135_a.func_147364_a(x, y, z, yaw, pitch);
	}
}
