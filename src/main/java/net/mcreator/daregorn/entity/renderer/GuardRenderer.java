/*
 * Registers a client-side biped renderer for GuardEntity.entity that uses the standard biped
 * model, a 0.5f shadow and a fixed texture. The renderer also gets an armor layer, so armor the
 * entity wears is drawn over the body.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.GuardEntity;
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
public class GuardRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GuardEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/char_7.png");
					}
				};
				// The two armor models are built with 0.5 and 1.0 inflation, so their boxes sit
				// slightly outside the body model built with 0F.
				customRender.func_177094_a(new BipedArmorLayer(customRender,new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
