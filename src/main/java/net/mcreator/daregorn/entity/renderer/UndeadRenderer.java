/*
 * On ModelRegistryEvent, registers a client-only renderer factory for UndeadEntity.entity. Each
 * call of the factory builds a BipedRenderer on a BipedModel(0F), overrides func_110775_a to
 * return one fixed texture path for any entity, then adds an armor layer before returning the
 * renderer.
 */
package net.mcreator.daregorn.entity.renderer;

import net.mcreator.daregorn.entity.UndeadEntity;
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
public class UndeadRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(UndeadEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/char_4.png");
					}
				};
				// The layer is added before return, so every renderer the factory yields already
				// carries it. Its two BipedModels get 0.5f and 1f, while the body model got 0F.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
