/*
 * Renders the ghoul entity on the client with a hand-built model on a 64x64 texture. The
 * registration handler installs a mob renderer whose visibility comes from a condition procedure
 * fed the ghoul's position and world. ModelGhoul builds a tree of parts once in its constructor,
 * each limb being a pivot with angled child pieces. Before drawing, the renderer calls
 * func_225597_a_ to swing the limbs and turn the head, then func_225598_a_ draws the seven
 * top-level parts, which in turn draw their children.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.GhoulEntity;
import net.mcreator.daregorn.procedures.GhoulTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GhoulRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GhoulEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelGhoul(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/ghouls.png");
						}

						@Override
						protected boolean func_225622_a_(LivingEntity _ent) {
							Entity entity = (Entity) _ent;
							double x = entity.func_226277_ct_();
							double y = entity.func_226278_cu_();
							double z = entity.func_226281_cx_();
							World world = entity.field_70170_p;
							java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							dependencies.put("world", world);
							// A true result from the procedure hides the ghoul's model; false
							// leaves it visible.
							return !GhoulTransparentEntityModelConditionProcedure.executeProcedure(dependencies);
						}
					});
		}
	}

	/**
	 * body_r1, body_r2 and the other fields ending in _r plus a number are added as children of
	 * body, the arms or the legs. Because func_225597_a_ overwrites the x rotation of the arms and
	 * legs each frame, their fixed constructor tilts live on these children, so they survive while
	 * following the parent's swing.
	 */
	public static class ModelGhoul extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm_r1;
		private final ModelRenderer leftArm_r1;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightArm_r2;
		private final ModelRenderer rightArm_r3;
		private final ModelRenderer leftLeg;
		private final ModelRenderer leftLeg_r1;
		private final ModelRenderer leftLeg_r2;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightLeg_r1;
		private final ModelRenderer rightLeg_r2;
		/**
		 * The hat holds no boxes, so rendering it adds no geometry.
		 */
		private final ModelRenderer hat;

		public ModelGhoul() {
			// The texture sheet is 64 by 64 pixels, and every texture offset below, together with
			// its box's unfolded size, must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The pivot is at the origin, which is where the head's base meets the top of the
			// torso, so the head turns about that joint.
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// The 8x8x8 cube spans y -8 to 0 above the pivot. The boxes after it add upright
			// pieces reaching y -14, plus a 6x5x2 block with two 1x3x1 pieces jutting forward to z
			// -7.5.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 0).func_228303_a_(-5.0F, -11.0F, -4.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 32).func_228303_a_(-4.5F, -14.0F, -3.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(24, 16).func_228303_a_(3.5F, -14.0F, -3.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(3.0F, -11.0F, -4.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(40, 25).func_228303_a_(-3.0F, -5.0F, -7.0F, 6.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(20, 16).func_228303_a_(-2.0F, -2.0F, -7.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 16).func_228303_a_(1.0F, -2.0F, -7.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// The torso box is 8 wide, 12 tall and 4 deep, running from y 0 to 12, and no code
			// animates it.
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			body_r1 = new ModelRenderer(this);
			// The pivot is at the torso's lower back (y 12, z 2). A tilt of 1.2217 rad is about 70
			// degrees about x, while body_r2 uses 0.7854 rad (45 degrees), so the two 2x8x2 pieces
			// point at different angles.
			body_r1.func_78793_a(0.0F, 12.0F, 2.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 1.2217F, 0.0F, 0.0F);
			body_r1.func_78784_a(0, 48).func_228303_a_(-1.0F, 5.5F, -2.5F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 12.0F, 2.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.7854F, 0.0F, 0.0F);
			body_r2.func_78784_a(48, 0).func_228303_a_(-1.0F, -2.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			// The shoulder pivot is at x -5, y 2, and children are positioned relative to it, so
			// rotating leftArm swings all of them.
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);

			rightArm_r1 = new ModelRenderer(this);
			rightArm_r1.func_78793_a(9.0F, 1.0F, 0.0F);
			leftArm.func_78792_a(rightArm_r1);
			// -0.6981 rad is about -40 degrees about x. The 3x9x3 piece and the two 1x2x1 tips
			// below it keep that tilt on top of the arm swing.
			setRotationAngle(rightArm_r1, -0.6981F, 0.0F, 0.0F);
			rightArm_r1.func_78784_a(32, 0).func_228303_a_(-15.0F, 11.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm_r1.func_78784_a(12, 32).func_228303_a_(-17.0F, 11.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm_r1.func_78784_a(29, 44).func_228303_a_(-17.0F, 2.0F, 0.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

			leftArm_r1 = new ModelRenderer(this);
			leftArm_r1.func_78793_a(1.0F, 1.0F, 0.0F);
			leftArm.func_78792_a(leftArm_r1);
			// 0.2182 rad (about 12.5 degrees) about y and 1.0036 rad (about 57.5 degrees) about z
			// splay the 4x12x4 upper arm outward. rightArm_r3 mirrors this by negating both
			// angles.
			setRotationAngle(leftArm_r1, 0.0F, 0.2182F, 1.0036F);
			leftArm_r1.func_78784_a(0, 32).func_228303_a_(-4.0F, -3.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			// This mirrors the left shoulder pivot on the other side, at x +5.
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);

			rightArm_r2 = new ModelRenderer(this);
			rightArm_r2.func_78793_a(-1.0F, 1.0F, 0.0F);
			rightArm.func_78792_a(rightArm_r2);
			setRotationAngle(rightArm_r2, -0.6981F, 0.0F, 0.0F);
			rightArm_r2.func_78784_a(32, 13).func_228303_a_(6.0F, 11.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm_r2.func_78784_a(16, 32).func_228303_a_(8.0F, 11.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			rightArm_r2.func_78784_a(43, 41).func_228303_a_(6.0F, 2.0F, 0.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

			rightArm_r3 = new ModelRenderer(this);
			rightArm_r3.func_78793_a(-1.0F, 1.0F, 0.0F);
			rightArm.func_78792_a(rightArm_r3);
			setRotationAngle(rightArm_r3, 0.0F, -0.2182F, -1.0036F);
			rightArm_r3.func_78784_a(24, 16).func_228303_a_(0.0F, -3.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			// The hip pivot is at y 12, the torso's lower edge, and rightLeg mirrors it at x +1.9.
			// The 2x2x5 foot and the 1x1x1 toe sit at y 10 to 12 below the pivot, reaching forward
			// to z -6.
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(11, 45).func_228303_a_(-1.0F, 10.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			leftLeg.func_78784_a(32, 32).func_228303_a_(-0.5F, 11.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			leftLeg_r1 = new ModelRenderer(this);
			leftLeg_r1.func_78793_a(1.9F, 4.0F, -7.0F);
			leftLeg.func_78792_a(leftLeg_r1);
			// 0.5236 rad is 30 degrees about x for the 3x8x4 piece. leftLeg_r2 gives the 4x9x4
			// piece -0.8722 rad (about -50 degrees) plus small y and z angles, bending the two
			// pieces in opposite directions.
			setRotationAngle(leftLeg_r1, 0.5236F, 0.0F, 0.0F);
			leftLeg_r1.func_78784_a(32, 32).func_228303_a_(-3.4F, 0.5F, 0.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			leftLeg_r2 = new ModelRenderer(this);
			leftLeg_r2.func_78793_a(1.9F, 0.0F, 0.0F);
			leftLeg.func_78792_a(leftLeg_r2);
			setRotationAngle(leftLeg_r2, -0.8722F, 0.0334F, 0.0281F);
			leftLeg_r2.func_78784_a(16, 32).func_228303_a_(-3.9F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(46, 32).func_228303_a_(-1.0F, 10.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			rightLeg.func_78784_a(28, 32).func_228303_a_(-0.5F, 11.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			rightLeg_r1 = new ModelRenderer(this);
			rightLeg_r1.func_78793_a(-1.9F, 4.0F, -6.0F);
			rightLeg.func_78792_a(rightLeg_r1);
			setRotationAngle(rightLeg_r1, 0.5236F, 0.0F, 0.0F);
			rightLeg_r1.func_78784_a(40, 13).func_228303_a_(0.4F, 0.0F, -1.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			rightLeg_r2 = new ModelRenderer(this);
			rightLeg_r2.func_78793_a(-1.9F, 0.0F, 0.0F);
			rightLeg.func_78792_a(rightLeg_r2);
			// Negating the y and z angles mirrors leftLeg_r2 across the model's centre line.
			setRotationAngle(rightLeg_r2, -0.8722F, -0.0334F, -0.0281F);
			rightLeg_r2.func_78784_a(32, 0).func_228303_a_(-0.1F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
		}

		/**
		 * limbSwingAmount scales every limb swing, so when it is 0 the arms and legs rest at their
		 * built pose while the head still follows yaw and pitch.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Adding π makes the right arm's cosine the negative of the left arm's, so the arms
			// swing in opposite phase. For example, limbSwing 0 with amount 1 gives rightArm -1
			// rad and leftArm +1 rad.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1 instead of the arms' 0.6662, and the -1 factor puts leftLeg
			// opposite rightLeg. At limbSwing 0 with amount 1, leftLeg is -1 rad and rightLeg +1
			// rad, and because the periods differ the arms and legs drift out of step.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a 90 degree yaw becomes about
			// 1.5708 rad.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

		/**
		 * Only top-level parts are drawn here. Children render through their parents, so adding
		 * them to this list would draw them twice.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hat.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation angles in radians at once. The constructor uses it to give each
		 * child part its fixed tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
