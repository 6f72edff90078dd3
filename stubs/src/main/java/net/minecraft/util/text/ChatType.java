// Part of the stand-in for Minecraft/Forge: where a chat message shows.
package net.minecraft.util.text;

public enum ChatType {
	CHAT, SYSTEM, GAME_INFO
}
