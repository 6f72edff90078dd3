// Part of the stand-in for Minecraft/Forge: the textures; none is loaded, binding one records its name.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The textures bound, in order. */
	public final List<ResourceLocation> bound = new ArrayList<>();

	/** bindTexture */
	public void func_110577_a(ResourceLocation texture) {
		bound.add(texture);
	}
}
