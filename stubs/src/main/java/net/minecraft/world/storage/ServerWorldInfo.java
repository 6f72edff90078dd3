// Part of the stand-in for Minecraft/Forge: the world save's info, shared by all worlds of a server.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public class ServerWorldInfo implements IWorldInfo {
	private int spawnX, spawnY, spawnZ;
	private long gameTime, dayTime;
	private final GameRules gameRules = new GameRules();

	@Override
	public int func_76079_c() {
		return spawnX;
	}

	@Override
	public int func_76075_d() {
		return spawnY;
	}

	@Override
	public int func_76074_e() {
		return spawnZ;
	}


	@Override
	public long func_82573_f() {
		return gameTime;
	}

	/** setGameTime */
	public void func_82572_b(long time) {
		gameTime = time;
	}

	@Override
	public long func_76073_f() {
		return dayTime;
	}

	@Override
	public long getDayTime() {
		return func_76073_f();
	}

	/** setDayTime */
	public void func_76068_b(long time) {
		dayTime = time;
	}

	@Override
	public GameRules func_82574_x() {
		return gameRules;
	}

	/** The game puts a new world's spawn on its surface: the top of the flat ground (y 63) is solid, so the spawn is at y 64. */
	public ServerWorldInfo() {
		spawnY = 64;
	}
}
