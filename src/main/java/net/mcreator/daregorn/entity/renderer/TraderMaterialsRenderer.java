/*
 * Client-only registration of the TraderMaterialsEntity renderer: on ModelRegistryEvent,
 * registerModels registers a factory with RenderingRegistry that builds a biped renderer textured
 * with char_2.png and fitted with an armour layer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.TraderMaterialsEntity;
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
public class TraderMaterialsRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TraderMaterialsEntity.entity, renderManager -> {
				// The anonymous subclass overrides only the method returning the texture, and that
				// method ignores the entity passed in, so every TraderMaterialsEntity is drawn
				// with the same texture. The body model is built with size 0, and 0.5 is passed as
				// the renderer's third argument.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/char_2.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}
}
