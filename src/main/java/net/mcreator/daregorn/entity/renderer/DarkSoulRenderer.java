/*
 * Registers the client-side renderer for DarkSoulEntity as a BipedRenderer with a fixed texture
 * and an armor layer added before the renderer is returned.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.DarkSoulEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DarkSoulRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DarkSoulEntity.entity, renderManager -> {
				// The body model is built with 0 and the shadow size is 0.5f. func_110775_a
				// returns the same texture whatever entity it is given.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/dark_soul.png");
					}
				};
				// The armor layer's two models are built with 0.5F and 1, larger than the 0 body
				// model, so the armor draws as a shell over it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
