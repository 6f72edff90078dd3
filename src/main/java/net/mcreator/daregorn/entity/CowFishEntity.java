/*
 * Builds and registers a water-creature mob type with a 0.8 by 0.6 hitbox. It is given a swimming
 * navigator and never drowns. The static type is made at class load and added to the mod's entity
 * list by initElements. The constructor hooks the renderer and attribute handlers onto the mod
 * event bus.
 */
package net.mcreator.daregorn.entity;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.CowFishRenderer;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element that registers the cow_fish entity type: a fish-like creature.
 */
@DaregornModElements.ModElement.Tag
public class CowFishEntity extends DaregornModElements.ModElement {
	/**
	 * The water-creature group decides which spawn pool the type counts against; the hitbox is
	 * wider than tall, at 0.8 by 0.6.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.8f, 0.6f)).func_206830_a("cow_fish").setRegistryName("cow_fish");

	public CowFishEntity(DaregornModElements instance) {
		super(instance, 703);
		// The handlers have to be on the mod bus before loading posts the model and attribute
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CowFishRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			// Max health is 10 here, half the 20 the other mobs use; movement speed 0.3, armor 0,
			// attack damage 3 and follow range 16 match them.
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// This replaces the default ground navigator so paths are planned through water. The
			// world field it reads is already set by the superclass constructor above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public boolean func_70648_aU() {
			// Returning true stops air from running out underwater, so the mob does not drown.
			return true;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client rebuild the entity through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
