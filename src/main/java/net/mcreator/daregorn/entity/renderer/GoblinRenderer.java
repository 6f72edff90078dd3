/*
 * Registers the client-side renderer for GoblinEntity.entity and defines the box model it draws.
 * When the model registry event fires, the handler maps the entity type to a MobRenderer that uses
 * a new ModelGoblin and returns the same goblin texture for every entity. ModelGoblin builds its
 * part tree once in the constructor, draws the top-level parts on each render call, and sets limb
 * and bone angles from the walk and look values passed to func_225597_a_.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.GoblinEntity;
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
public class GoblinRenderer {

	/**
	 * registerModels is an instance method, so it runs only if an instance of this class, not the
	 * class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GoblinEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelGoblin(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/goblin.png");
						}
					});
		}
	}

	/**
	 * Part angles are in radians, as the degree conversion in func_225597_a_ shows; -0.4363 is
	 * about -25 degrees and 0.1745 about 10.
	 */
	public static class ModelGoblin extends EntityModel<Entity> {
		private final ModelRenderer leg;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer body;
		private final ModelRenderer cube_r3;
		private final ModelRenderer arm;
		private final ModelRenderer arm2;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;

		public ModelGoblin() {
			// The 64 by 64 sheet set here is the space that the texture offsets of every box below
			// are measured in.
			field_78090_t = 64;
			field_78089_u = 64;

			leg = new ModelRenderer(this);
			leg.func_78793_a(0.0F, 16.0F, 0.0F);
			leg.func_78784_a(33, 35).func_228303_a_(-4.0F, 7.0F, -4.5F, 3.0F, 1.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(38, 6).func_228303_a_(-3.5F, 4.0F, -3.5F, 2.0F, 4.0F, 3.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// cube_r1 is a child of leg, so it moves with the leg swing and is drawn through leg
			// rather than in func_225598_a_; the same holds for cube_r2 to cube_r5 and their
			// parents.
			leg.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
			cube_r1.func_78784_a(21, 35).func_228303_a_(-4.0F, -1.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 16.0F, 0.0F);
			leg2.func_78784_a(28, 9).func_228303_a_(-3.0F, 7.0F, -4.5F, 3.0F, 1.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(0, 38).func_228303_a_(-2.5F, 4.0F, -3.5F, 2.0F, 4.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 0.0F, 0.0F);
			leg2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.4363F, 0.0F, 0.0F);
			cube_r2.func_78784_a(28, 0).func_228303_a_(-4.0F, -1.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.1745F, 0.0F, 0.0F);
			cube_r3.func_78784_a(24, 24).func_228303_a_(-4.0F, -10.0F, 2.0F, 8.0F, 10.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -2.0F, 10.0F, 10.0F, 4.0F, 0.0F, false);
			cube_r3.func_78784_a(24, 14).func_228303_a_(-4.0F, -9.0F, -3.5F, 8.0F, 8.0F, 2.0F, 0.0F, false);

			arm = new ModelRenderer(this);
			arm.func_78793_a(0.0F, 7.0F, -2.0F);
			setRotationAngle(arm, -0.3491F, 0.0F, 0.0F);
			arm.func_78784_a(7, 38).func_228303_a_(5.25F, 7.5F, -0.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			arm.func_78784_a(12, 26).func_228303_a_(4.75F, -1.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			// arm2 reuses arm's box coordinates and gets its mirrored place from the pivot alone:
			// 4.75 - 12.5 = -7.75 and 7.75 - 12.5 = -4.75, the reverse of arm's 4.75 to 7.75.
			arm2.func_78793_a(-12.5F, 7.0F, -2.0F);
			setRotationAngle(arm2, -0.3491F, 0.0F, 0.0F);
			arm2.func_78784_a(37, 0).func_228303_a_(5.25F, 7.5F, -0.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			arm2.func_78784_a(0, 26).func_228303_a_(4.75F, -1.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 7.0F, -1.0F);
			bone.func_78784_a(0, 14).func_228303_a_(-3.0F, -6.0F, -4.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-0.5F, -3.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(3.0F, -4.0F, 1.0F);
			bone.func_78792_a(cube_r4);
			// cube_r4 and cube_r5 sit at x = 3 and -3 on bone, tilted opposite ways by 0.0873 rad
			// (about 5 degrees), and their 3-wide boxes run outward, to x 3..6 and -6..-3.
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.0873F);
			cube_r4.func_78784_a(13, 38).func_228303_a_(0.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.0F, -4.0F, 1.0F);
			bone.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, 0.0873F);
			cube_r5.func_78784_a(18, 14).func_228303_a_(-3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,float red, float green, float blue, float alpha) {
			// Only the six top-level parts are drawn here and each carries its children along, so
			// a new top-level part also needs a line here.
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Walk swing for legs and arms, head follows yaw and pitch
		public void func_225597_a_(Entity e,float f,float f1,float f2,float f3,float f4) {
			this.leg2.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1 / 1);
			// Dividing by 180/π turns degrees into radians: a yaw of 90 gives 90 / 57.2958 ≈
			// 1.571.
			this.bone.field_78796_g = f3 / (180F / (float)Math.PI);
			this.bone.field_78795_f = f4/ (180F / (float)Math.PI);
			// Legs swing with cos(f) and arms with cos(0.6662 f), opposite in sign within each
			// pair and scaled by f1. With f = 0 and f1 = 0.5, leg2 and arm2 get 0.5 while leg and
			// arm get -0.5, and f1 = 0 leaves all four at 0.
			this.arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1 / 1);
		}
	}
}
