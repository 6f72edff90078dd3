/*
 * Registers a client-side mob renderer for the flag entity and supplies its static model.
 * ModelFlag builds a single part in its constructor out of plates, a pole, a panel and crossbars,
 * and draws that part whenever the renderer asks. The animation hook is empty, so the flag keeps
 * the same pose whatever the entity does.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.FlagEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FlagRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FlagEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFlag(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/flag.png");
						}
					});
		}
	}

	public static class ModelFlag extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelFlag() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			// The pivot sits at y 24, the model's ground line, so box heights are negative offsets
			// above it: the base spans -1 to 0, and the pole top reaches -34.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-6.0F, -1.0F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
			bone.func_78784_a(0, 13).func_228303_a_(-5.0F, -2.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);
			// The 2x32x2 pole runs from y -34 to -2, standing on the two plates. The 12x22x1 panel
			// after it hangs from the pole top on its z -2 side.
			bone.func_78784_a(26, 24).func_228303_a_(-1.0F, -34.0F, -1.0F, 2.0F, 32.0F, 2.0F, 0.0F, false);
			bone.func_78784_a(0, 24).func_228303_a_(-6.0F, -34.0F, -2.0F, 12.0F, 22.0F, 1.0F, 0.0F, false);
			// Four 5x1x1 bars sit two at y -34 and two at y -13, on either side of the pole. They
			// line the panel's top and bottom edges.
			bone.func_78784_a(0, 6).func_228303_a_(1.0F, -34.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 4).func_228303_a_(-6.0F, -34.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-6.0F, -13.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 2).func_228303_a_(1.0F, -13.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
