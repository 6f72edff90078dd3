// Part of the stand-in for Minecraft/Forge: draws a living entity: poses its model, draws it (solid, translucent or not at all), then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	/** entityModel */
	protected M field_77045_g;
	/** layerRenderers */
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** addLayer */
	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	/** isVisible */
	protected boolean func_225622_a_(T entity) {
		return !entity.func_70644_a(Effects.field_76441_p);
	}

	/** isShaking: shaking turns the body to and fro */
	protected boolean func_230495_a_(T entity) {
		return false;
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		boolean shaking = func_230495_a_(entity);
		float ageInTicks = entity.field_70173_aa + partialTicks, netHeadYaw = entity.field_70759_as - entity.field_70760_ar, headPitch = entity.field_70125_A;
		// Limb swing and its amount are passed as 0, so arms and legs never swing, and head yaw
		// and pitch are not interpolated by partialTicks; Minecraft computes and interpolates all
		// of these.
		field_77045_g.func_225597_a_(entity, 0, 0, ageInTicks, netHeadYaw, headPitch);
		boolean visible = func_225622_a_(entity);
		// an entity hidden by its renderer (not by invisibility) is still drawn, see-through
		boolean translucent = !visible && !entity.func_70644_a(Effects.field_76441_p);
		ResourceLocation texture = func_110775_a(entity);
		RenderType type = translucent ? RenderType.func_228644_e_(texture) : visible ? field_77045_g.func_228282_a_(texture) : null;
		// The overlay is always NO_OVERLAY here, where Minecraft passes the red hurt flash.
		if (type != null)
			field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(type), packedLight, OverlayTexture.field_229196_a_, 1, 1, 1, translucent ? 0.15F : 1);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0, 0, partialTicks, ageInTicks, netHeadYaw, headPitch);
		field_76990_c.rendered.add(new EntityRendererManager.Rendered(entity, texture, visible, translucent, shaking));
	}
}
