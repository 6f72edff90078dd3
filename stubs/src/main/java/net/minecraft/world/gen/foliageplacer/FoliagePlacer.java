// Part of the stand-in for Minecraft/Forge: shapes the leaves of a tree.
package net.minecraft.world.gen.foliageplacer;

public abstract class FoliagePlacer {
}
