// Part of the stand-in for Minecraft/Forge: where a feature is placed.
package net.minecraft.world.gen.placement;

public class Placement<C> {
	/** COUNT_NOISE, COUNT_EXTRA */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();

	/** configure */
	public ConfiguredPlacement<C> func_227446_a_(C config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
