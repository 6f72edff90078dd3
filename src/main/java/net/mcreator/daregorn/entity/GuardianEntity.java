/*
 * Registers a large mob in the monster category that is built on TameableEntity. Its goals add a
 * melee attack and a player-targeting goal whose start check also asks GuardianAttackPlayer. On
 * death, GuardianDies gets the mob after the inherited death handling. Its offspring hook makes a
 * fresh guardian rather than copying the parent. Each procedure gets a one-entry map keyed
 * "entity".
 */
package net.mcreator.daregorn.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.GuardianRenderer;
import net.mcreator.daregorn.procedures.GuardianAttackPlayerProcedure;
import net.mcreator.daregorn.procedures.GuardianDiesProcedure;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Element that registers the guardian entity type: the guardian of the spirit altar; it turns on players once hurt, and its death frees its owner to summon another.
 */
@DaregornModElements.ModElement.Tag
public class GuardianEntity extends DaregornModElements.ModElement {
	/**
	 * The size floats are 1.4 and 2.9, larger than the 0.6 and 1.8 used by every other type in
	 * these files. The builder's final name and the registry name match.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.4f, 2.9f)).func_206830_a("guardian").setRegistryName("guardian");

	/**
	 * Registers the model and attribute handlers on the mod bus.
	 */
	public GuardianEntity(DaregornModElements instance) {
		super(instance, 713);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GuardianRenderer.ModelRegisterHandler());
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
			// 100 and 8 replace the 20 and 3 the smaller mobs use; the other three values are the
			// same.
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Added after the inherited goals, at priority 1, with a 1.2 speed factor.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// It turns on players only while GuardianAttackPlayer holds (its health is below max).
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					// Because of &&, the procedure is asked only after the inherited check has
					// already found a player to target. If it answers false, the goal does not
					// start this time and is checked again later.
					return super.func_75250_a() && GuardianAttackPlayerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			});
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Inherited death handling runs first, then GuardianDies receives the mob in a map
			// holding only "entity".
			super.func_70645_a(source);
			Entity entity = this;
			GuardianDiesProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The static type is not shadowed here, so it builds a new guardian in the given
			// world. The other parent is not used. First-spawn setup then runs with the BREEDING
			// reason, null data and null tag, and with the local difficulty read at the new mob's
			// position before anything moves it. No owner or tame state is copied.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}
	}
}
