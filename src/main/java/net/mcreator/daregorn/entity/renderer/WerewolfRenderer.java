/*
 * Supplies the client-side renderer for WerewolfEntity.entity and the ModelWerewolf it draws. On
 * ModelRegistryEvent, registerModels registers a factory that wraps a new ModelWerewolf in a
 * MobRenderer returning one fixed texture path. The constructor builds, once and into final
 * fields, a head, a body holding two sub-parts, two arms and two legs. func_225597_a_ then writes
 * the head, arm and leg fields from its float arguments, and func_225598_a_ draws the six
 * top-level parts with the same arguments.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.WerewolfEntity;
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
public class WerewolfRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WerewolfEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelWerewolf(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/werewolf.png");
						}
					});
		}
	}

	/**
	 * body holds no box of its own; all of its boxes come from body_r1 and body_r2, which are
	 * handed to it through func_78792_a and are not drawn directly.
	 */
	public static class ModelWerewolf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public ModelWerewolf() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, -6.0F);
			head.func_78784_a(0, 3).func_228303_a_(-1.0F, -3.75F, -9.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(40, 22).func_228303_a_(-2.0F, -4.25F, -6.0F, 4.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(27, 5).func_228303_a_(-1.75F, -0.5F, -8.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(24, 16).func_228303_a_(0.75F, -0.5F, -8.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(40, 16).func_228303_a_(-2.0F, -3.5F, -9.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 14.0F, 3.0F);
			body.func_78792_a(body_r1);
			// body_r1 gets 1.2217 in its first slot, about 3.5 times body_r2's 0.3491, and its
			// four boxes are placed relative to its own origin at (0, 14, 3).
			setRotationAngle(body_r1, 1.2217F, 0.0F, 0.0F);
			body_r1.func_78784_a(48, 0).func_228303_a_(-1.0F, -3.9054F, 3.865F, 2.0F, 10.0F, 1.0F, 0.0F, false);
			body_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, 7.5946F, 1.365F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			body_r1.func_78784_a(47, 43).func_228303_a_(-1.0F, 6.0946F, 0.865F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			body_r1.func_78784_a(36, 34).func_228303_a_(-2.0F, -2.9054F, 0.865F, 4.0F, 9.0F, 3.0F, 0.0F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 12.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.3491F, 0.0F, 0.0F);
			// With y from -16 to 0 around its origin at y 12, this single 8×16×4 box spans y -4 to
			// 12 before body_r2's 0.3491 is applied.
			body_r2.func_78784_a(0, 16).func_228303_a_(-4.0F, -16.0F, -2.0F, 8.0F, 16.0F, 4.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			// leftArm at x -5 and rightArm at x +5 mirror each other. The main 4×14×4 box runs
			// from x -3 to 1 on the left and -1 to 3 on the right, and the three 1×2×1 pieces sit
			// at x -2.75 or 1.75, just below the main box at y 12 to 14.
			leftArm.func_78793_a(-5.0F, -1.0F, -5.0F);
			leftArm.func_78784_a(20, 34).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
			leftArm.func_78784_a(24, 3).func_228303_a_(-2.75F, 12.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(24, 0).func_228303_a_(-2.75F, 12.0F, 0.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			leftArm.func_78784_a(20, 16).func_228303_a_(-2.75F, 12.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, -1.0F, -5.0F);
			rightArm.func_78784_a(24, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
			rightArm.func_78784_a(0, 16).func_228303_a_(1.75F, 12.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm.func_78784_a(4, 5).func_228303_a_(1.75F, 12.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm.func_78784_a(0, 5).func_228303_a_(1.75F, 12.0F, 0.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			// The legs sit at x ±1.9, y 12. Each adds a 3×2×3 box at z -5 to -2 that sticks out in
			// front of its 4×12×4 box (z -2 to 2), at the bottom band from y 10 to 12.
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(0, 36).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			leftLeg.func_78784_a(36, 46).func_228303_a_(-1.5F, 10.0F, -5.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			rightLeg.func_78784_a(40, 28).func_228303_a_(-1.5F, 10.0F, -5.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part receives the same stack, buffer, light, overlay and colour values; body_r1
			// and body_r2 are not listed here.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The method overwrites all three fields, and in this class it is only called from the
		 * constructor, for body_r1 and body_r2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// This uses the same degree-to-radian division as ModelSnakeMonster: f4 = -30 gives
			// about -0.5236.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use the argument f·1.0, with factors +1 and -1, so leftLeg's field is
			// always the exact negative of rightLeg's. With f1 = 0, all four limb fields are 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0f * f1;
			// The arms advance at 0.6662 per unit of f, against 1.0 for the legs, and rightArm's
			// argument is offset by π from leftArm's: at f = 0, leftArm uses 0 and rightArm uses
			// π.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0f * f1;
		}

	}
}
