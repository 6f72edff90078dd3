/*
 * Builds and registers a large, fire-immune hostile mob type that chases and hits players. It has
 * much higher attributes than the other mobs here. The static type is made at class load and
 * handed to the mod's entity list by initElements. The constructor subscribes the renderer and
 * attribute handlers to the mod event bus.
 */
package net.mcreator.daregorn.entity;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.DarkDragonRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element that registers the dark_dragon entity type: a dragon that hunts players (and casts MonsterMagic once its "lvl" is above 50).
 */
@DaregornModElements.ModElement.Tag
public class DarkDragonEntity extends DaregornModElements.ModElement {
	/**
	 * The extra builder call makes the type immune to fire, and the hitbox is 4 wide by 3 tall.
	 * Tracking range is 64 and the update interval is 3, as for the other types.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(4.0f, 3.0f)).func_206830_a("dark_dragon").setRegistryName("dark_dragon");

	public DarkDragonEntity(DaregornModElements instance) {
		super(instance, 704);
		// Registering on the mod bus in the constructor means the handlers are in place when
		// loading posts the model and attribute events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DarkDragonRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Compared with the usual values, max health is 200 instead of 20, armor 10 instead of
			// 0, attack damage 10 instead of 3, and follow range 32 instead of 16; movement speed
			// stays 0.3.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 32);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the dragon to drop no experience and keeps its AI on so the goals below run.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet makes the client build the dragon through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The melee chase runs at 1.2 times base speed, without long memory of the target, as
			// the highest-priority movement goal.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The dragon targets the nearest player without requiring line of sight; this goal
			// lives in the separate target selector.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
	}
}
