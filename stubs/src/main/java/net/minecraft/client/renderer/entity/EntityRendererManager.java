// Part of the stand-in for Minecraft/Forge: the client's renderers by entity type; it records each living entity it draws.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class EntityRendererManager {
	/** renderers */
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
	/** Every living entity drawn, in order, with the texture and the flags its renderer gave. */
	public final List<Rendered> rendered = new ArrayList<>();

	/** getRenderer */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
	}

	/** renderEntityStatic: the stand-in has no transforms, so the position only reaches the renderer through the entity */
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		func_78713_a(entity).func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	public static class Rendered {
		public final Entity entity;
		public final ResourceLocation texture;
		public final boolean visible, translucent, shaking;

		public Rendered(Entity entity, ResourceLocation texture, boolean visible, boolean translucent, boolean shaking) {
			this.entity = entity;
			this.texture = texture;
			this.visible = visible;
			this.translucent = translucent;
			this.shaking = shaking;
		}
	}
}
