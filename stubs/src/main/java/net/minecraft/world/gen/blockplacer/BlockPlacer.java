// Part of the stand-in for Minecraft/Forge: places a block of a patch.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
