// Part of the stand-in for Minecraft/Forge: the vanilla structures the mod names.
package net.minecraft.world.gen.feature.structure;

public class StructureFeatures {
	/** BURIED_TREASURE */
	public static final StructureFeature<?, ?> field_244152_r = new StructureFeature<>();
}
