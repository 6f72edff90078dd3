/*
 * Supplies the client-side renderer for WaterMonsterEntity.entity and the hand-built
 * ModelSnakeMonster it draws. On ModelRegistryEvent, registerModels registers a factory that wraps
 * a new ModelSnakeMonster in a MobRenderer returning one fixed texture path. The model's
 * constructor builds every part once into final fields: head carries four three-link chains, and
 * body and tail are standalone groups of boxes. func_225597_a_ writes head and tail fields from
 * its float arguments, and func_225598_a_ passes the same draw arguments to head, body and tail.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.WaterMonsterEntity;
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
public class WaterMonsterRenderer {
	/**
	 * registerModels is not static, so it only receives the event through an instance registered
	 * on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per renderManager handed to it and builds a new model and
			// renderer each time. Its third argument is 0.6f, against 0.5f in the other two
			// renderers.
			RenderingRegistry.registerEntityRenderingHandler(WaterMonsterEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelSnakeMonster(), 0.6f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/snakemonster.png");
						}
					});
		}
	}

	/**
	 * The ch, bone and cube_r fields are never drawn directly in func_225598_a_; each is handed to
	 * a parent through func_78792_a instead.
	 */
	public static class ModelSnakeMonster extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ch4;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r1;
		private final ModelRenderer ch3;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer ch2;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r3;
		private final ModelRenderer ch;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer body;
		private final ModelRenderer tail;

		public ModelSnakeMonster() {
			// Both values are set to 64 before any ModelRenderer(this) is created, and every
			// func_78784_a offset below stays within 0 to 63.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 20.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -10.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(38, 9).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 1.0F, 0.0F, false);
			head.func_78784_a(39, 44).func_228303_a_(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);

			// ch4, ch3, ch2 and ch sit at x ±3 and y 4 or -2 on z = -10, the front edge of head's
			// 8×8×8 box, which runs from z -10 to -2. Their first two setRotationAngle values flip
			// sign to mirror each other: ch4 at x +3 gets (0.2618, -0.2618), and ch3 at x -3 gets
			// (0.2618, 0.2618).
			ch4 = new ModelRenderer(this);
			ch4.func_78793_a(3.0F, 4.0F, -10.0F);
			head.func_78792_a(ch4);
			setRotationAngle(ch4, 0.2618F, -0.2618F, 0.0F);
			ch4.func_78784_a(26, 10).func_228303_a_(-1.5F, -2.5F, -4.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			// Each link starts where the previous box ends: bone4's (0, -1, -4) matches ch4's box
			// reaching z -4, and cube_r1's (0, 0, -5) matches bone4's box reaching z -5. bone4
			// takes ch4's values negated, and cube_r1 keeps bone4's signs at 0.5236, twice 0.2618.
			// The other three chains follow the same pattern.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -1.0F, -4.0F);
			ch4.func_78792_a(bone4);
			setRotationAngle(bone4, -0.2618F, 0.2618F, 0.0F);
			bone4.func_78784_a(0, 38).func_228303_a_(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -5.0F);
			bone4.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.5236F, 0.5236F, 0.0F);
			cube_r1.func_78784_a(18, 16).func_228303_a_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ch3 = new ModelRenderer(this);
			ch3.func_78793_a(-3.0F, 4.0F, -10.0F);
			head.func_78792_a(ch3);
			setRotationAngle(ch3, 0.2618F, 0.2618F, 0.0F);
			ch3.func_78784_a(0, 28).func_228303_a_(-1.5F, -2.5F, -4.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -4.0F);
			ch3.func_78792_a(bone2);
			setRotationAngle(bone2, -0.2618F, -0.2618F, 0.0F);
			bone2.func_78784_a(41, 37).func_228303_a_(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, -5.0F);
			bone2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5236F, -0.5236F, 0.0F);
			cube_r2.func_78784_a(0, 45).func_228303_a_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ch2 = new ModelRenderer(this);
			ch2.func_78793_a(-3.0F, -2.0F, -10.0F);
			head.func_78792_a(ch2);
			setRotationAngle(ch2, -0.2618F, 0.2618F, 0.0F);
			ch2.func_78784_a(32, 0).func_228303_a_(-1.5F, -2.5F, -4.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -4.0F);
			ch2.func_78792_a(bone);
			setRotationAngle(bone, 0.2618F, -0.2618F, 0.0F);
			bone.func_78784_a(25, 42).func_228303_a_(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, -5.0F);
			bone.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.5236F, -0.5236F, 0.0F);
			cube_r3.func_78784_a(19, 45).func_228303_a_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			ch = new ModelRenderer(this);
			ch.func_78793_a(3.0F, -2.0F, -10.0F);
			head.func_78792_a(ch);
			setRotationAngle(ch, -0.2618F, -0.2618F, 0.0F);
			ch.func_78784_a(12, 34).func_228303_a_(-1.5F, -2.5F, -4.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -1.0F, -4.0F);
			ch.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.2618F, 0.0F);
			bone3.func_78784_a(42, 27).func_228303_a_(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, -5.0F);
			bone3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.5236F, 0.5236F, 0.0F);
			cube_r4.func_78784_a(45, 45).func_228303_a_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			// The three body boxes run back to back along z (6 to 12, 12 to 13, 13 to 19), with a
			// thin 4×4×1 piece between two 6×6×6 blocks.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, -6.0F);
			body.func_78784_a(18, 22).func_228303_a_(-3.0F, -7.0F, 6.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body.func_78784_a(44, 0).func_228303_a_(-2.0F, -6.0F, 12.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 16).func_228303_a_(-3.0F, -7.0F, 13.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			// The nine tail boxes cover z from 0 to 19 with no gap, though they are listed out of
			// order: 0–1, 1–5, 5–6, 6–10, 10–11, 11–14, 14–15, 15–18, 18–19. One-deep pieces
			// alternate with thicker ones.
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 20.0F, 13.0F);
			tail.func_78784_a(0, 16).func_228303_a_(-0.5F, -0.5F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(11, 43).func_228303_a_(-1.5F, -1.5F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			tail.func_78784_a(4, 6).func_228303_a_(-0.5F, -0.5F, 14.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(24, 0).func_228303_a_(-1.5F, -1.5F, 15.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			tail.func_78784_a(0, 6).func_228303_a_(-0.5F, -0.5F, 18.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(0, 3).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(36, 19).func_228303_a_(-2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			tail.func_78784_a(30, 34).func_228303_a_(-2.0F, -2.0F, 6.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the three root parts are called, and each receives the same matrix stack,
			// buffer, light, overlay and colour values.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three fields are overwritten together, so any earlier values on the part are
		 * replaced, not added to.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The result is multiplied by f1, so f1 = 0 leaves the tail field at 0 whatever f is.
			// f enters as f·0.6662 + π; for example, f = 0 gives an argument of π.
			this.tail.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Dividing by 180/π (about 57.2958) converts f3 and f4 from degrees to radians: f3 =
			// 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}
}
