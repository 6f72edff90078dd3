/*
 * Registers the client-side renderer for GuardianEntity.entity and defines the model it draws. The
 * renderer pairs a new ModelGuardian with a 1f shadow and a fixed texture. Each time the shake
 * check runs, it asks GuardianEntityShakingConditionProcedure whether the entity should shake.
 * ModelGuardian builds two legs, a framed torso and two arms with angled forearm boxes once in its
 * constructor, draws the top-level parts on each render call, and swings legs and arms from the
 * walk values passed to func_225597_a_.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.entity.GuardianEntity;
import net.mcreator.daregorn.procedures.GuardianEntityShakingConditionProcedure;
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
public class GuardianRenderer {

	/**
	 * registerModels is an instance method, so only a registered instance of this class, not the
	 * class itself, receives the event.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GuardianEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelGuardian(), 1f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/guardian.png");
						}

						// Shaking is decided by the procedure
						@Override
						protected boolean func_230495_a_(LivingEntity _ent) {
							Entity entity = _ent;
							World world = entity.field_70170_p;
							double x = entity.func_226277_ct_();
							double y = entity.func_226278_cu_();
							double z = entity.func_226281_cx_();
							// The procedure takes its arguments as a map keyed by name. The stream
							// collects its one entry into a new HashMap, giving {"entity":
							// entity}, and the procedure's result is returned unchanged.
							return GuardianEntityShakingConditionProcedure
									.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
											.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						}
					});
		}
	}

	public static class ModelGuardian extends EntityModel<Entity> {
		private final ModelRenderer leg_left;
		private final ModelRenderer leg_right;
		private final ModelRenderer torso;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm;
		private final ModelRenderer cube_r2;

		public ModelGuardian() {
			// The 128 by 128 sheet covers texture offsets as far out as (89, 92), which the boxes
			// below use.
			field_78090_t = 128;
			field_78089_u = 128;

			leg_left = new ModelRenderer(this);
			leg_left.func_78793_a(0.0F, 9.0F, 0.0F);
			leg_left.func_78784_a(27, 32).func_228303_a_(5.0F, 11.0F, -6.0F, 8.0F, 4.0F, 11.0F, 0.0F, false);
			leg_left.func_78784_a(84, 86).func_228303_a_(6.0F, 10.0F, -7.0F, 6.0F, 4.0F, 2.0F, 0.0F, false);
			leg_left.func_78784_a(72, 71).func_228303_a_(5.0F, 3.0F, -3.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
			leg_left.func_78784_a(54, 36).func_228303_a_(6.0F, 10.0F, -2.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			leg_left.func_78784_a(72, 36).func_228303_a_(4.0F, -5.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg_right = new ModelRenderer(this);
			// leg_right's pivot is one unit higher than leg_left's and its boxes sit one unit
			// lower, so both feet span the same heights: 9 + 11 = 20 and 8 + 12 = 20, both ending
			// at 24.
			leg_right.func_78793_a(-16.0F, 8.0F, 0.0F);
			leg_right.func_78784_a(0, 28).func_228303_a_(3.0F, 12.0F, -6.0F, 8.0F, 4.0F, 11.0F, 0.0F, false);
			leg_right.func_78784_a(42, 0).func_228303_a_(4.0F, 11.0F, -7.0F, 6.0F, 4.0F, 2.0F, 0.0F, false);
			leg_right.func_78784_a(72, 55).func_228303_a_(3.0F, 4.0F, -3.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
			leg_right.func_78784_a(66, 86).func_228303_a_(4.0F, 11.0F, -2.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			leg_right.func_78784_a(0, 69).func_228303_a_(4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 24.0F, 0.0F);
			// The strips at y = -16 and y = -31 form rings of 1-wide bars around the bottom and
			// top of the 14-wide cube, and four 16-tall posts stand at its corners, from -31 to
			// -15.
			torso.func_78784_a(18, 73).func_228303_a_(-8.0F, -16.0F, -7.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);
			torso.func_78784_a(56, 17).func_228303_a_(-7.0F, -16.0F, -8.0F, 14.0F, 1.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(72, 52).func_228303_a_(-7.0F, -16.0F, 7.0F, 14.0F, 1.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(74, 2).func_228303_a_(7.0F, -16.0F, -7.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);
			// The main block spans -7..7 on x and z and -30..-16 on y; the torso pivot at y = 24
			// places it at 24 - 30 = -6 to 24 - 16 = 8.
			torso.func_78784_a(0, 0).func_228303_a_(-7.0F, -30.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);
			torso.func_78784_a(89, 92).func_228303_a_(7.0F, -31.0F, -8.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(28, 88).func_228303_a_(7.0F, -31.0F, 7.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(24, 88).func_228303_a_(-8.0F, -31.0F, 7.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(20, 88).func_228303_a_(-8.0F, -31.0F, -8.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(86, 29).func_228303_a_(-7.0F, -31.0F, -8.0F, 14.0F, 1.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(80, 0).func_228303_a_(-7.0F, -31.0F, 7.0F, 14.0F, 1.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(50, 80).func_228303_a_(7.0F, -31.0F, -7.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);
			torso.func_78784_a(34, 79).func_228303_a_(-8.0F, -31.0F, -7.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, -7.0F, 0.0F);
			arm2.func_78784_a(48, 63).func_228303_a_(8.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			arm2.func_78784_a(86, 17).func_228303_a_(16.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);
			arm2.func_78784_a(54, 20).func_228303_a_(20.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			arm2.func_78792_a(cube_r1);
			// -0.7854 rad is -45 degrees; cube_r1 has a zero offset, so this tilt turns its
			// 20-long box about arm2's own pivot.
			setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);
			cube_r1.func_78784_a(24, 47).func_228303_a_(21.0F, 0.0F, -3.0F, 6.0F, 20.0F, 6.0F, 0.0F, false);

			arm = new ModelRenderer(this);
			// arm mirrors arm2: its pivot is at +4 instead of -4, and its boxes run toward
			// negative x, over -28..-8, where arm2's run over 8..28.
			arm.func_78793_a(4.0F, -7.0F, 0.0F);
			arm.func_78784_a(56, 0).func_228303_a_(-16.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			arm.func_78784_a(0, 85).func_228303_a_(-20.0F, -3.0F, -3.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);
			arm.func_78784_a(48, 47).func_228303_a_(-28.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			arm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 43).func_228303_a_(-27.0F, 0.0F, -3.0F, 6.0F, 20.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,float red, float green, float blue, float alpha) {
			// Only the five top-level parts are drawn; cube_r1 and cube_r2 are carried along with
			// arm2 and arm.
			leg_left.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg_right.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Walk swing for legs and arms
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// With f1 = 0 every limb is at 0; with f = 0 and f1 = 1, leg_right and arm get 1 while
			// leg_left and arm2 get -1. Legs use cos(f) and arms use cos(0.6662 f), so the two
			// pairs drift out of step as f grows.
			this.leg_right.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1 / 1);
			this.arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.leg_left.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1 / 1);
			this.arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
