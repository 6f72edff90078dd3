/*
 * Client-only registration of the SpiritGuardianEntity renderer: on ModelRegistryEvent a factory
 * is registered that builds a biped renderer with a fixed texture and an armour layer. The
 * renderer also overrides a boolean check whose answer comes from
 * SpiritGuardianTransparentEntityModelConditionProcedure, which is fed the entity's world and
 * coordinates.
 */
package net.mcreator.daregorn.entity.renderer;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.entity.SpiritGuardianEntity;
import net.mcreator.daregorn.procedures.SpiritGuardianTransparentEntityModelConditionProcedure;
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
public class SpiritGuardianRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SpiritGuardianEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("daregorn:textures/entities/char_8.png");
					}

					// Each call packs the entity's world and its three coordinates into a map
					// under the keys world, x, y and z, the argument shape the procedure takes. It
					// then returns the opposite of the procedure's result, so true from the
					// procedure gives false here.
					@Override
					protected boolean func_225622_a_(LivingEntity entity) {
						World world = entity.field_70170_p;
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						// Map::putAll, the collector's third argument, only merges partial maps
						// for a parallel stream; this sequential stream fills a single HashMap,
						// and its four distinct keys never overwrite one another.
						return !SpiritGuardianTransparentEntityModelConditionProcedure
								.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
										.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}
}
