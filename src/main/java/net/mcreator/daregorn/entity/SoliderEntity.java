/*
 * Builds one tameable entity type, registers it through the mod's element list, and supplies its
 * attribute values on the mod event bus. The static type field is read by the spawn-packet
 * constructor, by the attribute handler and by func_241840_a, so all of them share the single
 * object created at class load. Each instance adds melee and hurt-by-target goals plus an
 * owner-following goal that SoliderFollowProcedure can veto. After every func_70030_z it hands its
 * world and itself to SoliderOnEntityTickUpdateProcedure.
 */
package net.mcreator.daregorn.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.SoliderRenderer;
import net.mcreator.daregorn.procedures.SoliderFollowProcedure;
import net.mcreator.daregorn.procedures.SoliderOnEntityTickUpdateProcedure;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element that registers the solider entity type: a soldier of a player's army; while army_follow is on it follows its owner and keeps inside the army box.
 */
@DaregornModElements.ModElement.Tag
public class SoliderEntity extends DaregornModElements.ModElement {
	/**
	 * Built once at class load, with CustomEntity::new as both the server factory and the custom
	 * client factory. Every instance made through this type is therefore a CustomEntity, and the
	 * cast in func_241840_a relies on that.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("solider").setRegistryName("solider");

	/**
	 * Both handlers go onto the mod event bus here, so they only receive events that fire after
	 * this element is constructed.
	 */
	public SoliderEntity(DaregornModElements instance) {
		super(instance, 715);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SoliderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than the value. The list reader gets whatever the static field
		// holds when it calls the supplier.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute map and sets five values. Each func_233815_a_
			// call returns the builder, and reassigning it keeps the chain going.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			// The built map is keyed by the same static type object that initElements hands out.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the custom client factory when a spawn packet arrives. The packet's contents are
		 * ignored and the static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal goes into field_70714_bg with the number 1 and the follow goal with
			// 2. HurtByTargetGoal goes into the separate field_70715_bh with 3.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// super runs first: it needs an owner in the world, which SoliderFollow reads without a check.
			this.field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				// Both checks must pass. Because && short-circuits, SoliderFollowProcedure is
				// called only after FollowOwnerGoal's own func_75250_a returns true, and a false
				// from the procedure makes the whole result false.
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					// Builds a fresh HashMap with one key, "entity", mapped to the soldier itself
					// (CustomEntity.this, not the anonymous goal).
					return super.func_75250_a() && SoliderFollowProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			});
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the inherited update is already done when the procedure sees
			// the entity.
			super.func_70030_z();
			// Passes two keys: "world", taken from field_70170_p, and "entity". A new map is built
			// on every call.
			SoliderOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("entity", this))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Creates the child through the static type and casts it. The cast holds because that
			// type's factory is CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// Initializes the child at its own block position with SpawnReason.BREEDING and null
			// data and tag.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}
	}
}
