// Part of the stand-in for Minecraft/Forge: a surface builder; the stand-in lays no surface.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<C> {
	/** DEFAULT */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	/** func_242929_a: this builder with its blocks */
	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
