/*
 * Registers the client-side look of builder entities: on the model registry event, the builder
 * type is tied to a factory that makes a humanoid renderer with a fixed texture and an armor
 * layer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.BuilderEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BuilderRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Because this method is not static, a handler object has to be registered on an event bus
		 * for it to fire.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BuilderEntity.entity,
					renderManager -> {
						// The body uses a biped model of size 0 with a 0.5 shadow, and every
						// builder gets the same texture.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("daregorn:textures/entities/builder.png");
							}
						};
						// The armor layer gets two larger biped models, 0.5 and 1.0, which keep
						// the armor outside the body.
						customRender.func_177094_a((LayerRenderer<?, ?>) new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
						return customRender;
					});
		}
	}
}
