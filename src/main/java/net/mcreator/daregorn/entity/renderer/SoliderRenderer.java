/*
 * Client-only registration of the renderer for SoliderEntity: when ModelRegistryEvent reaches
 * registerModels, it hands RenderingRegistry a factory that, given a render manager, builds a
 * biped renderer with a fixed texture and an armour layer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.SoliderEntity;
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
public class SoliderRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SoliderEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/char_7.png");
					}
				};
				// The armour layer gets two BipedModel instances of its own, built with 0.5 and
				// 1.0 against the body model's 0. It is attached inside the factory before the
				// renderer is returned, so every renderer the factory produces carries it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}
}
