// Part of the stand-in for Minecraft/Forge: a game mode.
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
