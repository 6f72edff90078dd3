// Part of the stand-in for Minecraft/Forge: a server world being decorated.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
