/*
 * Registers the client-side renderer for DeadEntity and defines the model and the glowing overlay
 * that it draws. When ModelRegistryEvent reaches a registered ModelRegisterHandler instance, the
 * factory given to RenderingRegistry builds a MobRenderer around a fresh Modeldead and attaches a
 * GlowingLayer, which draws that same model again with a second texture. The renderer's two
 * boolean overrides pack the entity's world and coordinates into a string-keyed map and ask an
 * external procedure class for the answer on every call. Modeldead builds its part tree once in
 * its constructor; its per-frame pose method then rewrites only the head and limb rotations before
 * the six root parts are drawn.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.entity.DeadEntity;
import net.mcreator.daregorn.procedures.DeadEntityShakingConditionProcedure;
import net.mcreator.daregorn.procedures.DeadTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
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
public class DeadRenderer {
	/**
	 * The handler method is not static, so Forge only calls it once an instance of this class has
	 * been registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each time RenderingRegistry calls it with a render manager,
			// it builds a new anonymous MobRenderer with its own Modeldead, so no model state is
			// shared between renderer instances.
			RenderingRegistry.registerEntityRenderingHandler(DeadEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldead(), 0f) {
						{
							// The instance initializer runs after the MobRenderer constructor has
							// finished, so the layer receives a renderer whose model is already
							// set, and every renderer this factory builds has the glowing layer.
							this.func_177094_a(new GlowingLayer(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is created on each call, and the result is
							// the same path for every entity.
							return new ResourceLocation("daregorn:textures/entities/dead.png");
						}

						@Override
						protected boolean func_225622_a_(LivingEntity _ent) {
							// Reads the world and the x, y and z values from the entity on every
							// call and puts them into a HashMap under the keys "world", "x", "y"
							// and "z"; the result is the negation of what
							// DeadTransparentEntityModelConditionProcedure returns, so a true from
							// the procedure makes this override return false.
							Entity entity = _ent;
							World world = entity.field_70170_p;
							double x = entity.func_226277_ct_();
							double y = entity.func_226278_cu_();
							double z = entity.func_226281_cx_();
							return !DeadTransparentEntityModelConditionProcedure
									.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world),
											new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
											new AbstractMap.SimpleEntry<>("z", z))
											.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
													Map::putAll));
						}

						@Override
						protected boolean func_230495_a_(LivingEntity _ent) {
							Entity entity = _ent;
							World world = entity.field_70170_p;
							double x = entity.func_226277_ct_();
							double y = entity.func_226278_cu_();
							double z = entity.func_226281_cx_();
							// Builds the same four-key map as the override above, but returns
							// DeadEntityShakingConditionProcedure's result unchanged; the
							// Map::putAll combiner passed to collect only matters for a parallel
							// stream, which Stream.of does not give here.
							return DeadEntityShakingConditionProcedure.executeProcedure(
									Stream.of(new AbstractMap.SimpleEntry<>("world", world),
											new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
											new AbstractMap.SimpleEntry<>("z", z))
											.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
													Map::putAll));
						}
					});
		}
	}

	/**
	 * Each field holds one part of the model; the cube_r fields hang beneath body, arm2, arm or
	 * bone and are never drawn on their own.
	 */
	public static class Modeldead extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer arm;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer leg;
		private final ModelRenderer leg2;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;

		/**
		 * Both values are set to 64 before any part is created, so they are in place when the
		 * parts below take their texture offsets.
		 */
		public Modeldead() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.0F, 0.0F);
			// Rotation values are in radians, the same unit the pose method writes; -0.2182 tilts
			// body by about 12.5 degrees, and the pose method never overwrites it, so the tilt
			// holds on every frame.
			setRotationAngle(body, -0.2182F, 0.0F, 0.0F);
			body.func_78784_a(27, 43).func_228303_a_(3.0F, -2.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 16).func_228303_a_(-5.0F, -4.0F, -8.0F, 10.0F, 4.0F, 4.0F, 0.0F, false);
			body.func_78784_a(24, 16).func_228303_a_(-1.0F, -3.5F, -9.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			body.func_78784_a(19, 0).func_228303_a_(-5.0F, -4.0F, -4.0F, 10.0F, 1.0F, 2.0F, 0.0F, false);
			body.func_78784_a(19, 3).func_228303_a_(-5.0F, -3.0F, -4.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(7, 29).func_228303_a_(-5.0F, -2.0F, -4.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(6, 0).func_228303_a_(2.0F, -2.0F, -4.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(12, 24).func_228303_a_(-1.0F, -3.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(30, 5).func_228303_a_(-3.0F, -4.0F, -2.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -4.25F, -7.0F, 2.0F, 1.0F, 15.0F, 0.0F, false);
			body.func_78784_a(19, 11).func_228303_a_(-3.0F, -4.25F, 8.0F, 6.0F, 1.0F, 2.0F, 0.0F, false);
			body.func_78784_a(15, 38).func_228303_a_(2.0F, -3.75F, 8.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			body.func_78784_a(37, 33).func_228303_a_(-4.0F, -3.75F, 8.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			body.func_78784_a(7, 44).func_228303_a_(-4.0F, -2.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(43, 43).func_228303_a_(-4.0F, -2.0F, 1.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(39, 43).func_228303_a_(-4.0F, -2.0F, 3.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(43, 37).func_228303_a_(-4.0F, -2.0F, 5.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(35, 43).func_228303_a_(3.0F, -2.0F, 5.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(31, 43).func_228303_a_(3.0F, -2.0F, 3.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(43, 27).func_228303_a_(3.0F, -2.0F, 1.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			// Attaching cube_r1 to body means it is drawn through body and inherits body's pivot
			// and tilt; its own rotation of 0.48 (about 27.5 degrees) is mirrored by -0.48 on
			// cube_r2.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, -1.0F, 9.5F);
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.48F);
			cube_r1.func_78784_a(24, 24).func_228303_a_(-2.0F, -7.0F, -1.25F, 2.0F, 6.0F, 3.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-4.0F, -1.0F, 9.5F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.48F);
			cube_r2.func_78784_a(0, 29).func_228303_a_(0.0F, -7.0F, -1.25F, 2.0F, 6.0F, 3.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(1.0F, -4.0F, 5.0F);
			body.func_78792_a(cube_r3);
			// cube_r3 and cube_r4 are tilted by +0.6109 and -0.6109 radians (about 35 degrees each
			// way), so their four bars fan out to opposite sides.
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.6109F);
			cube_r3.func_78784_a(38, 41).func_228303_a_(0.0F, 0.0F, -6.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(8, 42).func_228303_a_(0.0F, 0.0F, -4.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(42, 11).func_228303_a_(0.0F, 0.0F, -2.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r3.func_78784_a(18, 42).func_228303_a_(0.0F, 0.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-1.0F, -4.0F, 0.0F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.6109F);
			cube_r4.func_78784_a(43, 4).func_228303_a_(-4.0F, 0.0F, 5.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r4.func_78784_a(43, 17).func_228303_a_(-4.0F, 0.0F, 3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r4.func_78784_a(43, 19).func_228303_a_(-4.0F, 0.0F, 1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r4.func_78784_a(43, 22).func_228303_a_(-4.0F, 0.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			// arm2 is a root part with no rotation of its own, so the pose method's swing value is
			// the only rotation on it, and cube_r5 and cube_r6 follow that swing.
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-5.0F, 16.0F, -6.0F);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.0F, 3.0F, 0.0F);
			arm2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.5672F, 0.0F, 0.0F);
			cube_r5.func_78784_a(19, 5).func_228303_a_(0.25F, 4.0F, -1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 24).func_228303_a_(-1.5F, 4.0F, -1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r5.func_78784_a(8, 6).func_228303_a_(-1.25F, -2.25F, 0.25F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r5.func_78784_a(22, 33).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			arm2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 0.8727F);
			cube_r6.func_78784_a(0, 38).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			// arm sits at x = 5 while arm2 sits at x = -5; its children cube_r7 and cube_r8 repeat
			// arm2's layout with the cube_r8 tilt reversed to -0.8727.
			arm = new ModelRenderer(this);
			arm.func_78793_a(5.0F, 16.0F, -6.0F);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-3.0F, 3.0F, 0.0F);
			arm.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.5672F, 0.0F, 0.0F);
			cube_r7.func_78784_a(11, 9).func_228303_a_(6.25F, 4.0F, -1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r7.func_78784_a(0, 16).func_228303_a_(4.5F, 4.0F, -1.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r7.func_78784_a(10, 33).func_228303_a_(5.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			arm.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, -0.8727F);
			cube_r8.func_78784_a(30, 36).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			// The pose method writes only the first rotation field of leg, so this 0.1309-radian
			// (about 7.5 degree) sideways tilt set through setRotationAngle's z argument survives
			// animation; leg2 gets -0.1309.
			leg = new ModelRenderer(this);
			leg.func_78793_a(-6.0F, 15.0F, 11.0F);
			setRotationAngle(leg, 0.0F, 0.0F, 0.1309F);
			leg.func_78784_a(40, 0).func_228303_a_(-0.5F, 8.25F, -4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			leg.func_78784_a(16, 24).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			leg.func_78784_a(36, 28).func_228303_a_(-2.0F, 8.0F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			leg.func_78784_a(40, 7).func_228303_a_(-2.5F, 8.25F, -4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(6.0F, 15.0F, 11.0F);
			setRotationAngle(leg2, 0.0F, 0.0F, -0.1309F);
			leg2.func_78784_a(38, 37).func_228303_a_(1.5F, 8.25F, -4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			leg2.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(33, 8).func_228303_a_(0.0F, 8.0F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			leg2.func_78784_a(38, 18).func_228303_a_(-0.5F, 8.25F, -4.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			// bone carries cube_r9 and cube_r10, so the yaw and pitch the pose method writes into
			// bone also turn those two children.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 17.0F, -8.0F);
			bone.func_78784_a(34, 23).func_228303_a_(-2.0F, -3.0F, -1.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(19, 5).func_228303_a_(-1.5F, -3.25F, -5.25F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(18, 35).func_228303_a_(-2.0F, -2.0F, -5.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(30, 7).func_228303_a_(1.0F, -2.0F, -5.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 24).func_228303_a_(-2.0F, 0.0F, -5.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(30, 29).func_228303_a_(-2.25F, -2.75F, -4.75F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(28, 16).func_228303_a_(1.25F, -2.75F, -4.75F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, -5.0F);
			bone.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.3054F, 0.0F, 0.0F);
			cube_r9.func_78784_a(11, 5).func_228303_a_(0.75F, -0.5F, -2.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r9.func_78784_a(22, 24).func_228303_a_(-1.75F, -0.5F, -2.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r9.func_78784_a(0, 11).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, -3.0F, -4.75F);
			bone.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -1.0472F, 0.0F, 0.0F);
			cube_r10.func_78784_a(8, 2).func_228303_a_(-0.5F, 0.5F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r10.func_78784_a(34, 13).func_228303_a_(-2.0F, 0.0F, -0.5F, 4.0F, 4.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Only the six root parts are drawn here; the ten cube_r parts are drawn through their
		 * parents, so a new part must be attached to one of these roots or added to this list.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The x, y and z arguments go into three separate rotation fields; the pose method later
		 * reuses the fields written by x and y.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/PI turns the degree inputs into radians, so a netHeadYaw of 90 gives
			// about 1.5708.
			this.bone.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bone.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four limbs share one MathHelper value of limbSwing, scaled by limbSwingAmount;
			// leg and arm take it with a + sign and leg2 and arm2 with a - sign, so the two pairs
			// swing opposite each other, and when limbSwingAmount is 0 all four rotations become
			// 0.
			this.leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
			this.arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Generic over entity and model types, so it can take the renderer that built it and draw that
	 * renderer's model with no cast.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Fetches a buffer for the dead_eyes texture, then draws the parent renderer's model
			// into it a second time, on top of the base pass, with colour and alpha all 1; the
			// light value 15728640 equals 15 << 20.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("daregorn:textures/entities/dead_eyes.png")));
			// Rendered at full brightness so the eyes glow in the dark
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1,
					1, 1);
		}
	}
}
