// Part of the stand-in for Minecraft/Forge: the sprites of a particle type; the stand-in loads no textures.
package net.minecraft.client.particle;

public interface IAnimatedSprite {
}
