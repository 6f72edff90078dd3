// Part of the stand-in for Minecraft/Forge: a structure template; the stand-in loads no template files, so placing one records the placement.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

public class Template {
	private final ResourceLocation name;

	public Template(ResourceLocation name) {
		this.name = name;
	}

	/** placeInWorld */
	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		world.func_242417_l().placedTemplates.add(new Placed(name, pos, settings));
		return true;
	}

	/** A placement, as the world records it. */
	public static class Placed {
		public final ResourceLocation name;
		public final BlockPos pos;
		public final PlacementSettings settings;

		Placed(ResourceLocation name, BlockPos pos, PlacementSettings settings) {
			this.name = name;
			this.pos = pos;
			this.settings = settings;
		}

		@Override
		public String toString() {
			return name + " at " + pos;
		}
	}
}
