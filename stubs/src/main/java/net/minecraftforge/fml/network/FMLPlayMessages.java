// Part of the stand-in for Minecraft/Forge: the spawn message an entity's client factory reads.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
