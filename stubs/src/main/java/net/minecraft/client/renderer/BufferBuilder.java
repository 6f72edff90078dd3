// Part of the stand-in for Minecraft/Forge: a vertex buffer; the stand-in records each model part drawn into it instead of its vertices.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public class BufferBuilder implements IVertexBuilder {
	/** The parts drawn here, in order. */
	public final List<Drawn> drawn = new ArrayList<>();

	/** A part drawn with its boxes, packed light and alpha. */
	public static class Drawn {
		public final ModelRenderer part;
		public final int boxes, light;
		public final float alpha;

		public Drawn(ModelRenderer part, int boxes, int light, float alpha) {
			this.part = part;
			this.boxes = boxes;
			this.light = light;
			this.alpha = alpha;
		}
	}
}
