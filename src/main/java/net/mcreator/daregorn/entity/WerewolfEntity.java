/*
 * Builds the werewolf entity type as a MONSTER-class MonsterEntity and registers it. It adds the
 * type to the monster spawn list of every biome that loads, and installs a spawn placement rule
 * whose answer comes from WerewolfNaturalEntitySpawningConditionProcedure. Instances melee-attack
 * players and hand themselves to WerewolfOnEntityTickUpdateProcedure after each func_70030_z. Two
 * buses are involved: the renderer and attribute handlers sit on the mod bus, while the element
 * itself sits on the Forge bus to receive BiomeLoadingEvent.
 */
package net.mcreator.daregorn.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.WerewolfRenderer;
import net.mcreator.daregorn.procedures.WerewolfNaturalEntitySpawningConditionProcedure;
import net.mcreator.daregorn.procedures.WerewolfOnEntityTickUpdateProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element that registers the werewolf entity type: a werewolf that heals over time and spawns naturally only on full-moon nights.
 */
@DaregornModElements.ModElement.Tag
public class WerewolfEntity extends DaregornModElements.ModElement {
	/**
	 * MONSTER classification. CustomEntity::new is both the server and the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("werewolf").setRegistryName("werewolf");

	public WerewolfEntity(DaregornModElements instance) {
		super(instance, 722);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WerewolfRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// This registration is what delivers BiomeLoadingEvent to addFeatureToBiomes. Without it
		// the type would never be added to any biome's spawn list.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The supplier returns the static field when the list is read.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so every loaded biome gets one entry with weight 20 and group
		// size from 4 to 4. The group size is therefore always exactly 4 when the entry is chosen.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 4, 4));
	}

	/**
	 * The predicate passes only "world". entityType, reason, pos and random are dropped, so the
	 * procedure's answer cannot depend on the spawn position or reason, and its boolean becomes
	 * the predicate's result.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The game asks this before each natural spawn of the type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> WerewolfNaturalEntitySpawningConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five values on MobEntity's base map. The second and fourth are 40 and 6, where the
			// undead type uses 20 and 3.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored, and the static type is used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet sends client creation through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first. Melee then goes into field_70714_bg with 1, and the
			// player-only target goal into field_70715_bh with 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public void func_70030_z() {
			// super runs before the procedure, so the procedure sees the state after the inherited
			// update.
			super.func_70030_z();
			// Only "entity" is passed, with no world, and a new map is built on every call.
			WerewolfOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", this))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
