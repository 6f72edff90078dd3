/*
 * Registers a client-side biped renderer for the ghost entity with a fixed texture and an armor
 * layer. The body's visibility is tied to a condition procedure, so ghosts are drawn without a
 * visible model while that procedure reports true.
 */
package net.mcreator.daregorn.entity.renderer;

import java.util.Collections;

import net.mcreator.daregorn.entity.GhostEntity;
import net.mcreator.daregorn.procedures.GhostTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GhostRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GhostEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/ghost.png");
					}

					@Override
					protected boolean func_225622_a_(LivingEntity _ent) {
						Entity entity = (Entity) _ent;
						World world = entity.field_70170_p;
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// The result is negated: a true result hides the model, and false draws it
						// normally.
						return !GhostTransparentEntityModelConditionProcedure.executeProcedure(Collections.emptyMap());
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
