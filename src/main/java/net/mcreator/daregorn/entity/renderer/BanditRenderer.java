/*
 * Registers the client-side look of bandit entities: when the model registry event fires, the
 * bandit type is bound to a factory that builds a humanoid renderer with one fixed texture and an
 * armor layer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.BanditEntity;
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
public class BanditRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The method is not static, so an instance of this handler must be registered on an event
		 * bus to receive the event.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BanditEntity.entity,
					renderManager -> {
						// The base model has size 0 and a 0.5 shadow. The anonymous subclass
						// returns the same texture for every entity passed in.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("daregorn:textures/entities/char_3.png");
							}
						};
						// The armor models are larger, at 0.5 and 1.0, so the armor shells sit
						// outside the size-0 body.
						customRender.func_177094_a((LayerRenderer<?, ?>) new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
						return customRender;
					});
		}
	}
}
