/*
 * Registers the client-side renderer for DarkDragonEntity and defines the box model it draws. When
 * registerModels runs, it gives RenderingRegistry a factory that wraps a new ModelDragon in a
 * MobRenderer with one fixed texture. The ModelDragon constructor builds seven top-level parts
 * (tail, head, four legs, body) and hangs angled sub-parts, the cube_r fields, under the tail,
 * head and legs. func_225598_a_ passes its arguments to those seven parts. func_225597_a_ writes
 * angles into the tail, head and legs from its float inputs.
 */
package net.mcreator.daregorn.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.daregorn.entity.DarkDragonEntity;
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

/**
 * Client-only holder with no members of its own apart from the two nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class DarkDragonRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda receives the render manager and builds a new ModelDragon for each
			// renderer it makes; 4f is the MobRenderer shadow size, eight times the 0.5f given to
			// the biped renderer in DarkSoulRenderer.
			RenderingRegistry.registerEntityRenderingHandler(DarkDragonEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDragon(), 4f) {
						// Builds a new ResourceLocation on every call and ignores its argument, so
						// every dragon uses the same texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("daregorn:textures/entities/dragonnowings.png");
						}
					});
		}
	}

	/**
	 * Each ModelRenderer is created with this model and given boxes in the constructor. After that
	 * only func_225597_a_ changes it, by writing angle fields.
	 */
	public static class ModelDragon extends EntityModel<Entity> {
		/**
		 * Parent of the four tail segments cube_r1 to cube_r4. func_225597_a_ swings only this
		 * part, so the segments move together as one rigid piece.
		 */
		private final ModelRenderer tail;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		/**
		 * Carries cube_r5 to cube_r9 and is the only part whose angles come from f3 and f4.
		 */
		private final ModelRenderer head;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		/**
		 * leg and leg2 are pivoted at x 0 and leg3 and leg4 at x -38. leg and leg3 share z -19,
		 * while leg2 and leg4 share z 20.
		 */
		private final ModelRenderer leg;
		private final ModelRenderer cube_r10;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r11;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r12;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r13;
		/**
		 * Has no children and is never given angles in func_225597_a_.
		 */
		private final ModelRenderer body;
	
		public ModelDragon() {
			// Both sizes are set before the first ModelRenderer(this) is made, since every part
			// receives this model when it is built.
			field_78090_t = 512;
			field_78089_u = 512;
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -30.0F, 44.0F);
			
	
			// The segment pivots run along z relative to tail: cube_r4 at 0, cube_r3 at 21,
			// cube_r2 at 39 and cube_r1 at 65, each tilted by its own fixed x angle.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 25.0F, 65.0F);
			tail.func_78792_a(cube_r1);
			// setRotationAngle only writes three fields, so calling it after func_78792_a gives
			// the same result as calling it before.
			setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
			cube_r1.func_78784_a(185, 21).func_228303_a_(-4.0F, 3.2049F, 27.7284F, 8.0F, 10.0F, 23.0F, 0.0F, false);
			cube_r1.func_78784_a(84, 96).func_228303_a_(-5.0F, 2.2049F, -5.2716F, 10.0F, 12.0F, 33.0F, 0.0F, false);
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 12.0F, 39.0F);
			tail.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3927F, 0.0F, 0.0F);
			cube_r2.func_78784_a(128, 0).func_228303_a_(-6.0F, 2.2656F, 0.7241F, 12.0F, 16.0F, 28.0F, 0.0F, false);
	
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 3.0F, 21.0F);
			tail.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.3927F, 0.0F, 0.0F);
			cube_r3.func_78784_a(0, 96).func_228303_a_(-8.0F, 1.6922F, -0.2019F, 16.0F, 20.0F, 21.0F, 0.0F, false);
	
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			tail.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.1745F, 0.0F, 0.0F);
			cube_r4.func_78784_a(149, 120).func_228303_a_(-9.0F, 0.0F, 0.0F, 18.0F, 22.0F, 21.0F, 0.0F, false);
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -20.0F, -45.0F);
			head.func_78784_a(0, 137).func_228303_a_(-10.0F, -21.0F, -15.0F, 20.0F, 23.0F, 12.0F, 0.0F, false);
			// This box and the next are a left/right pair: x 10 to 14 and -14 to -10.
			head.func_78784_a(84, 96).func_228303_a_(10.0F, -20.0F, -15.0F, 4.0F, 11.0F, 11.0F, 0.0F, false);
			head.func_78784_a(34, 0).func_228303_a_(-14.0F, -20.0F, -15.0F, 4.0F, 11.0F, 11.0F, 0.0F, false);
			head.func_78784_a(268, 0).func_228303_a_(-8.0F, -18.0F, -17.0F, 16.0F, 20.0F, 2.0F, 0.0F, false);
			head.func_78784_a(176, 197).func_228303_a_(-7.0F, -14.0F, -35.0F, 14.0F, 8.0F, 18.0F, 0.0F, false);
			// The four small boxes here are two mirrored pairs. The 2-wide boxes span x 2 to 4 and
			// -4 to -2, and the 1-wide boxes span 2.5 to 3.5 and -3.5 to -2.5.
			head.func_78784_a(34, 4).func_228303_a_(2.0F, -6.0F, -34.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 10).func_228303_a_(2.5F, -4.0F, -33.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-3.5F, -4.0F, -33.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(34, 0).func_228303_a_(-4.0F, -6.0F, -34.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(210, 243).func_228303_a_(-6.0F, -18.0F, -6.0F, 12.0F, 18.0F, 12.0F, 0.0F, false);
	
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -6.0F, -17.0F);
			head.func_78792_a(cube_r5);
			// The small boxes below again come in mirrored pairs (x -6 to -4 with 4 to 6, and -5.5
			// to -4.5 with 4.5 to 5.5) around a 14-wide box centered on x 0.
			setRotationAngle(cube_r5, 0.3491F, 0.0F, 0.0F);
			cube_r5.func_78784_a(53, 0).func_228303_a_(-6.0F, -2.0F, -17.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 3).func_228303_a_(-5.5F, -3.0F, -16.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 13).func_228303_a_(4.5F, -3.0F, -16.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r5.func_78784_a(53, 4).func_228303_a_(4.0F, -2.0F, -17.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			cube_r5.func_78784_a(84, 141).func_228303_a_(-7.0F, 0.0F, -18.0F, 14.0F, 8.0F, 18.0F, 0.0F, false);
	
			// cube_r6 and cube_r7 mirror each other: the pivots sit at x 14 and -14, all three
			// angles are negated, and the boxes span x 8 to 13 and -13 to -8.
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(14.0F, -13.0F, -6.0F);
			head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0275F, 0.3042F, -0.0915F);
			cube_r6.func_78784_a(0, 10).func_228303_a_(8.0F, -4.0F, -6.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
	
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-14.0F, -13.0F, -6.0F);
			head.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0275F, -0.3042F, 0.0915F);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-13.0F, -4.0F, -6.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
	
			// cube_r8 and cube_r9 share pivots with cube_r7 and cube_r6 but turn only about y, by
			// -0.2618 and 0.2618. Their boxes, x -8 to 0 and 0 to 8, each reach outward from the
			// pivot.
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-14.0F, -13.0F, -6.0F);
			head.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, -0.2618F, 0.0F);
			cube_r8.func_78784_a(0, 44).func_228303_a_(-8.0F, -5.0F, -7.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
	
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(14.0F, -13.0F, -6.0F);
			head.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.2618F, 0.0F);
			cube_r9.func_78784_a(30, 44).func_228303_a_(0.0F, -5.0F, -7.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
	
			// The main leg boxes span x 16 to 22, centered at 19. With leg's pivot x of 0 that
			// center is 19; leg3 reuses the same box numbers, and its pivot x of -38 puts the
			// center at -19.
			leg = new ModelRenderer(this);
			leg.func_78793_a(0.0F, -21.0F, -19.0F);
			leg.func_78784_a(140, 20).func_228303_a_(18.0F, 42.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(128, 44).func_228303_a_(17.0F, 41.0F, 2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(242, 67).func_228303_a_(14.0F, 40.0F, -16.0F, 10.0F, 5.0F, 18.0F, 0.0F, false);
			leg.func_78784_a(128, 52).func_228303_a_(20.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(140, 48).func_228303_a_(21.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(140, 56).func_228303_a_(15.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(52, 137).func_228303_a_(14.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(108, 264).func_228303_a_(14.0F, 26.0F, -10.0F, 10.0F, 14.0F, 12.0F, 0.0F, false);
			leg.func_78784_a(0, 177).func_228303_a_(16.0F, -11.0F, -11.0F, 6.0F, 22.0F, 22.0F, 0.0F, false);
			// The two outer plates (x 22 to 26 and 26 to 29) sit on the positive-x side. leg3 and
			// leg4 use x 12 to 16 and 9 to 12 instead, which the -38 offset turns into -26 to -22
			// and -29 to -26, the mirror image.
			leg.func_78784_a(76, 227).func_228303_a_(22.0F, -9.0F, -9.0F, 4.0F, 20.0F, 18.0F, 0.0F, false);
			leg.func_78784_a(266, 202).func_228303_a_(26.0F, -8.0F, -7.0F, 3.0F, 18.0F, 15.0F, 0.0F, false);
	
			// Box x -7 to 5 around pivot x 20 is centered at 19, lining up with the main leg
			// boxes. cube_r11 to cube_r13 repeat the same numbers, so under leg3 and leg4 they
			// land centered at -19.
			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(20.0F, 11.0F, 7.0F);
			leg.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.2182F, 0.0F, 0.0F);
			cube_r10.func_78784_a(158, 223).func_228303_a_(-7.0F, 0.0F, -14.0F, 12.0F, 20.0F, 14.0F, 0.0F, false);
	
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, -21.0F, 20.0F);
			leg2.func_78784_a(140, 12).func_228303_a_(18.0F, 42.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(128, 16).func_228303_a_(17.0F, 41.0F, 2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(120, 241).func_228303_a_(14.0F, 40.0F, -16.0F, 10.0F, 5.0F, 18.0F, 0.0F, false);
			leg2.func_78784_a(128, 8).func_228303_a_(20.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(140, 4).func_228303_a_(21.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(137, 117).func_228303_a_(15.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(128, 0).func_228303_a_(14.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(164, 257).func_228303_a_(14.0F, 26.0F, -10.0F, 10.0F, 14.0F, 12.0F, 0.0F, false);
			leg2.func_78784_a(170, 74).func_228303_a_(16.0F, -11.0F, -11.0F, 6.0F, 22.0F, 22.0F, 0.0F, false);
			leg2.func_78784_a(0, 227).func_228303_a_(22.0F, -9.0F, -9.0F, 4.0F, 20.0F, 18.0F, 0.0F, false);
			leg2.func_78784_a(265, 118).func_228303_a_(26.0F, -8.0F, -7.0F, 3.0F, 18.0F, 15.0F, 0.0F, false);
	
			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(20.0F, 11.0F, 7.0F);
			leg2.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.2182F, 0.0F, 0.0F);
			cube_r11.func_78784_a(212, 104).func_228303_a_(-7.0F, 0.0F, -14.0F, 12.0F, 20.0F, 14.0F, 0.0F, false);
	
			// Same layout as leg apart from the pivot x of -38 and the two outer plates, which are
			// moved to the negative-x side.
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-38.0F, -21.0F, -19.0F);
			leg3.func_78784_a(137, 110).func_228303_a_(18.0F, 42.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(100, 118).func_228303_a_(17.0F, 41.0F, 2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(240, 179).func_228303_a_(14.0F, 40.0F, -16.0F, 10.0F, 5.0F, 18.0F, 0.0F, false);
			leg3.func_78784_a(84, 118).func_228303_a_(20.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(137, 103).func_228303_a_(21.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(137, 96).func_228303_a_(15.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(53, 104).func_228303_a_(14.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(256, 26).func_228303_a_(14.0F, 26.0F, -10.0F, 10.0F, 14.0F, 12.0F, 0.0F, false);
			leg3.func_78784_a(138, 163).func_228303_a_(16.0F, -11.0F, -11.0F, 6.0F, 22.0F, 22.0F, 0.0F, false);
			leg3.func_78784_a(224, 0).func_228303_a_(12.0F, -9.0F, -9.0F, 4.0F, 20.0F, 18.0F, 0.0F, false);
			leg3.func_78784_a(61, 265).func_228303_a_(9.0F, -8.0F, -7.0F, 3.0F, 18.0F, 15.0F, 0.0F, false);
	
			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(20.0F, 11.0F, 7.0F);
			leg3.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.2182F, 0.0F, 0.0F);
			cube_r12.func_78784_a(42, 211).func_228303_a_(-7.0F, 0.0F, -14.0F, 12.0F, 20.0F, 14.0F, 0.0F, false);
	
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-38.0F, -21.0F, 20.0F);
			leg4.func_78784_a(0, 137).func_228303_a_(18.0F, 42.0F, 6.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(0, 104).func_228303_a_(17.0F, 41.0F, 2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(227, 138).func_228303_a_(14.0F, 40.0F, -16.0F, 10.0F, 5.0F, 18.0F, 0.0F, false);
			leg4.func_78784_a(53, 96).func_228303_a_(20.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(103, 96).func_228303_a_(21.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(23, 44).func_228303_a_(15.0F, 42.0F, -24.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(0, 96).func_228303_a_(14.0F, 41.0F, -20.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(32, 253).func_228303_a_(14.0F, 26.0F, -10.0F, 10.0F, 14.0F, 12.0F, 0.0F, false);
			leg4.func_78784_a(0, 0).func_228303_a_(16.0F, -11.0F, -11.0F, 6.0F, 22.0F, 22.0F, 0.0F, false);
			leg4.func_78784_a(222, 205).func_228303_a_(12.0F, -9.0F, -9.0F, 4.0F, 20.0F, 18.0F, 0.0F, false);
			leg4.func_78784_a(0, 265).func_228303_a_(9.0F, -8.0F, -7.0F, 3.0F, 18.0F, 15.0F, 0.0F, false);
	
			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(20.0F, 11.0F, 7.0F);
			leg4.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -0.2182F, 0.0F, 0.0F);
			cube_r13.func_78784_a(106, 207).func_228303_a_(-7.0F, 0.0F, -14.0F, 12.0F, 20.0F, 14.0F, 0.0F, false);
	
			// Pivot y is 24, so the main box (y -61 to -29) spans -37 to -5 in the model's space.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-16.0F, -61.0F, -32.0F, 32.0F, 32.0F, 64.0F, 0.0F, false);
			// A 4-wide strip lying just above the main box (y -66 to -61) and running z -45 to 31,
			// almost the whole length.
			body.func_78784_a(0, 96).func_228303_a_(-2.0F, -66.0F, -45.0F, 4.0F, 5.0F, 76.0F, 0.0F, false);
			body.func_78784_a(258, 243).func_228303_a_(-9.0F, -61.0F, -45.0F, 18.0F, 23.0F, 5.0F, 0.0F, false);
			body.func_78784_a(56, 177).func_228303_a_(-12.0F, -61.0F, -40.0F, 24.0F, 26.0F, 8.0F, 0.0F, false);
			// The three plates step back at z 32, 36 and 40 and shrink each time: 28×30, then
			// 24×27, then 20×24.
			body.func_78784_a(194, 163).func_228303_a_(-14.0F, -59.0F, 32.0F, 28.0F, 30.0F, 4.0F, 0.0F, false);
			body.func_78784_a(204, 54).func_228303_a_(-12.0F, -57.0F, 36.0F, 24.0F, 27.0F, 4.0F, 0.0F, false);
			body.func_78784_a(250, 90).func_228303_a_(-10.0F, -55.0F, 40.0F, 20.0F, 24.0F, 4.0F, 0.0F, false);
		}
	
		/**
		 * Calls func_228309_a_ on only the seven top-level parts, each with the same unchanged
		 * light, overlay and color values. The cube_r parts are reached only through the parents
		 * they were handed to.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Writes the three angle fields directly. The constructor uses it only for the fixed
		 * angles of the cube_r sub-parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Every written angle except the head's is multiplied by f1, so with f1 at 0 the tail and
		 * all four legs get 0.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Only the tail's field_78796_g changes, which turns every segment with it. The
			// argument uses rate 0.6662 plus π, unlike the legs' 0.5, so the tail does not share
			// the legs' phase.
			this.tail.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// leg and leg3 (z -19) take +0.5 times the shared term and leg2 and leg4 (z 20) take
			// -0.5 times it. So each pair always gets exactly the negative of the other pair's
			// angle.
			this.leg.field_78795_f = MathHelper.func_76134_b(f * 0.5F) * 0.5F * f1;
			
			// Dividing by 180/π multiplies by π/180; for example, f3 = 45 gives about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 0.5F) * -0.5F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 0.5F) * -0.5F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 0.5F) * 0.5F * f1;
			
		}
	}
}
