/*
 * Registers the client-side look of blacksmith entities: on the model registry event, the
 * blacksmith type is bound to a factory that returns a humanoid renderer with a fixed texture and
 * an armor layer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.BlackSmithEntity;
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
public class BlackSmithRenderer {
	public static class ModelRegisterHandler {
		/**
		 * As an instance method, this only runs if a handler object is registered on an event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlackSmithEntity.entity,
					renderManager -> {
						// This renderer uses the unscaled biped model and a 0.5 shadow, and it
						// ignores the entity argument when choosing the texture.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("daregorn:textures/entities/bl.png");
							}
						};
						// The two armor models, scaled 0.5 and 1.0, are built larger than the base
						// model so the armor wraps around it.
						customRender.func_177094_a((LayerRenderer<?, ?>) new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
						return customRender;
					});
		}
	}
}
