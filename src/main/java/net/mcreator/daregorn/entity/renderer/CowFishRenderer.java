/*
 * Defines and registers a custom mob model drawn from box parts. Registration binds the entity
 * type to a mob renderer that uses the model below and a fixed texture. The model builds its tail
 * and body boxes once in the constructor. At render time it draws both parts with the caller's
 * matrix, light and colour. Its animation method turns only the tail, so the body never moves
 * relative to the entity.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.CowFishEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CowFishRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CowFishEntity.entity,
					renderManager -> {
						// A new model instance is created for each renderer the factory builds,
						// with a 0.6 shadow.
						return new MobRenderer(renderManager, new ModelCowFish(), 0.6f) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("daregorn:textures/entities/cowfish.png");
							}
						};
					});
		}
	}
	public static class ModelCowFish extends EntityModel<Entity> {
		private final ModelRenderer tail;
		private final ModelRenderer body;
		public ModelCowFish() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Both parts use the same pivot, (0, 24, 0), so their box coordinates share one frame
			// and line up without offsets.
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 24.0F, 0.0F);
			// The three tail boxes begin at z 10, 9 and 8 and are 6, 4 and 2 high. This makes a
			// tapering fin that starts where the body ends at z = 8.
			tail.func_78784_a(0, 0).func_228303_a_(-0.5F, -5.0F, 10.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
			tail.func_78784_a(6, 9).func_228303_a_(-0.5F, -4.0F, 9.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(10, 8).func_228303_a_(-0.5F, -3.0F, 8.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The main box spans x −3 to 3, y −4 to 0 and z −8 to 8: 6 wide, 4 high and 16 long.
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -8.0F, 6.0F, 4.0F, 16.0F, 0.0F, false);
			// The small boxes at x −4 and x 3 are one unit wide, so they touch the body's sides at
			// −3 and 3. The boxes at −4.75 and 3.75 stick out a little farther.
			body.func_78784_a(0, 9).func_228303_a_(-4.0F, -2.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			body.func_78784_a(8, 4).func_228303_a_(3.0F, -2.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			body.func_78784_a(6, 0).func_228303_a_(-4.75F, -1.75F, -2.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			body.func_78784_a(3, 5).func_228303_a_(3.75F, -1.75F, -2.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		}
		/**
		 * The tail is drawn before the body, and both get the same light, overlay and colour
		 * values.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * The tail's rotation is cos(f) × f1. With f1 = 0 the angle is always 0, so the tail stays
		 * straight. With f = 0 and f1 = 0.5 it is 0.5, and with f = π/2 it is 0. The factors of
		 * 1.0 leave values unchanged, and the other arguments are unused.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// swing the tail sideways with the limb swing
			tail.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
