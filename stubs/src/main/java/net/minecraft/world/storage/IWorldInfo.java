// Part of the stand-in for Minecraft/Forge: a world's spawn point, time and rules.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public interface IWorldInfo {
	/** getSpawnX, getSpawnY, getSpawnZ */
	int func_76079_c();

	int func_76075_d();

	int func_76074_e();

	/** getGameTime, getDayTime */
	long func_82573_f();

	long func_76073_f();

	long getDayTime();

	/** getGameRulesInstance */
	GameRules func_82574_x();
}
