/*
 * Client-only rendering for UndeadKingEntity. On ModelRegistryEvent a factory is registered that
 * builds a MobRenderer around a hand-built ModelUndeadKing, with a fixed body texture. The
 * renderer also gets a GlowingLayer that redraws the same renderer's model with an eyes texture at
 * a constant light value. ModelUndeadKing builds its boxed parts once in its constructor, sets
 * rotations on the head, arms, legs and cape from the limb and head arguments in func_225597_a_,
 * and draws its seven top-level parts in a fixed order.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.UndeadKingEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class UndeadKingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(UndeadKingEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelUndeadKing(), 0.5f) {
					{
						// The instance initializer attaches the glow layer as soon as the renderer
						// is built, passing this so the layer is bound to this renderer.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/undeadking.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
				float ageInTicks, float netHeadYaw, float headPitch) {
			// On every call, a RenderType is looked up for the eyes texture and the vertex buffer
			// for that type is fetched from bufferIn, so this pass draws with its own texture
			// rather than the body's.
			RenderType renderType = RenderType.func_228652_i_(new ResourceLocation("daregorn:textures/entities/undead_king_eyes.png"));
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(renderType);
			// The model is rendered with the constant 15728640 in place of packedLightIn, so this
			// layer's light value does not change with the entity's surroundings. Colour 1, 1, 1
			// with alpha 1 leaves the texture untinted.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * The parts are final ModelRenderer fields filled in the constructor. body_r1 is a child of
	 * cape rather than a top-level part.
	 */
	public static class ModelUndeadKing extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cape;
		/**
		 * Holds the cape's boxes so they can be tilted by a fixed angle without touching cape
		 * itself, whose angle the animation rewrites.
		 */
		private final ModelRenderer body_r1;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		/**
		 * Each func_78784_a call is chained straight into the box call after it, so its pair of
		 * integers applies to that one box only.
		 */
		public ModelUndeadKing() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(18, 17).func_228303_a_(-3.0F, -6.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, false);
			head.func_78784_a(32, 30).func_228303_a_(3.0F, -6.0F, -3.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
			head.func_78784_a(8, 32).func_228303_a_(-4.0F, -6.0F, -3.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
			head.func_78784_a(0, 25).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(46, 25).func_228303_a_(-2.0F, -10.0F, -4.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(46, 28).func_228303_a_(-2.0F, -9.0F, 3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(14, 16).func_228303_a_(3.0F, -9.0F, -2.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			head.func_78784_a(32, 30).func_228303_a_(2.0F, -11.0F, -3.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(20, 16).func_228303_a_(-3.0F, -11.0F, -3.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(14, 16).func_228303_a_(-3.0F, -11.0F, 2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 16).func_228303_a_(2.0F, -11.0F, 2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -9.0F, -2.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			cape = new ModelRenderer(this);
			// cape is offset to 0.75 on its third coordinate, while head and body sit at the
			// origin.
			cape.func_78793_a(0.0F, 0.0F, 0.75F);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			cape.func_78792_a(body_r1);
			// body_r1 is attached to cape and then tilted by 0.2618 about its first axis. In the
			// radians the animation uses, that is about π/12, i.e. 15 degrees. It stays fixed
			// because nothing later writes body_r1's angles.
			setRotationAngle(body_r1, 0.2618F, 0.0F, 0.0F);
			body_r1.func_78784_a(7, 10).func_228303_a_(0.0F, 16.0F, 0.25F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(8, 32).func_228303_a_(-1.0F, 7.0F, 0.25F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(0, 25).func_228303_a_(-1.0F, 12.0F, 0.25F, 2.0F, 4.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(6, 18).func_228303_a_(2.0F, 21.0F, 0.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(40, 32).func_228303_a_(-3.0F, 19.0F, 0.25F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(24, 30).func_228303_a_(-4.0F, 0.0F, 0.25F, 3.0F, 19.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(48, 0).func_228303_a_(-1.0F, 0.0F, 0.25F, 2.0F, 7.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(0, 32).func_228303_a_(1.0F, 0.0F, 0.25F, 3.0F, 19.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(38, 19).func_228303_a_(-3.0F, 10.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			body.func_78784_a(8, 43).func_228303_a_(-1.0F, 2.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			body.func_78784_a(14, 12).func_228303_a_(-4.0F, 0.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			body.func_78784_a(38, 12).func_228303_a_(-4.0F, 1.0F, -1.5F, 4.0F, 4.0F, 3.0F, 0.0F, false);
			body.func_78784_a(34, 0).func_228303_a_(0.0F, 1.0F, -1.5F, 4.0F, 6.0F, 3.0F, 0.0F, false);
			body.func_78784_a(40, 30).func_228303_a_(-3.5F, 3.0F, -0.25F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(38, 23).func_228303_a_(-3.5F, 5.0F, -0.25F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(34, 9).func_228303_a_(-3.5F, 7.0F, -0.25F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(20, 36).func_228303_a_(-3.5F, 7.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(16, 36).func_228303_a_(2.5F, 7.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(32, 34).func_228303_a_(2.5F, 5.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(35, 13).func_228303_a_(-3.5F, 5.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(32, 12).func_228303_a_(2.5F, 3.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(33, 15).func_228303_a_(-3.5F, 3.0F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(40, 41).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			leftArm.func_78784_a(0, 10).func_228303_a_(-0.5F, 8.5F, -3.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			// Besides the arm box itself, leftArm carries four more boxes reaching to -16 on the
			// third coordinate, all in the same part, so they share whatever angle the animation
			// gives leftArm.
			leftArm.func_78784_a(0, 10).func_228303_a_(-0.5F, 7.5F, -15.0F, 1.0F, 3.0F, 12.0F, 0.0F, false);
			leftArm.func_78784_a(0, 10).func_228303_a_(-0.5F, 6.5F, -16.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(21, 0).func_228303_a_(-0.5F, 10.5F, -14.0F, 1.0F, 1.0F, 11.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(32, 41).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			// The legs sit at -1.9 and 1.9 on the first coordinate and 12 on the second, mirroring
			// the arms at -5 and 5.
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(46, 35).func_228303_a_(-1.0F, 7.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leftLeg.func_78784_a(16, 32).func_228303_a_(-1.0F, 5.0F, -1.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			leftLeg.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leftLeg.func_78784_a(14, 10).func_228303_a_(-1.0F, 11.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(16, 43).func_228303_a_(-1.0F, 7.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			rightLeg.func_78784_a(48, 42).func_228303_a_(-1.0F, 5.0F, -1.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			rightLeg.func_78784_a(24, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			rightLeg.func_78784_a(6, 16).func_228303_a_(-1.0F, 11.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			cape.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given part directly; the constructor uses it once,
		 * for body_r1.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Head angles arrive in degrees and are divided by 180/π to give radians: a netHeadYaw
			// of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same expression of limbSwing and limbSwingAmount, with the left
			// one multiplied by -1, so their angles are always equal and opposite. With
			// limbSwingAmount 0, every limb and cape angle set here is 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The arms scale limbSwing by 0.6662 where the legs use 1.0, so arms and legs change
			// at different rates. The right arm's argument is shifted by π against the left arm's.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// cape repeats the right arm's expression, so it always takes the same angle as
			// rightArm.
			this.cape.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
