// Part of the stand-in for Minecraft/Forge: a structure a biome may hold.
package net.minecraft.world.gen.feature.structure;

public class StructureFeature<C, S> {
}
