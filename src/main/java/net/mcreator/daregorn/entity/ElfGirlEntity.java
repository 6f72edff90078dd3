/*
 * Registers a passive creature type whose mob holds six item slots and runs two procedures. The
 * constructor puts a model handler and an attribute handler on the mod bus, and initElements gives
 * the static type to the shared element list. The slots are exposed as an item capability, written
 * to the saved compound after the inherited data and read back only if their key is present.
 * WaifuSpawn receives the mob once after first-spawn setup, and WaifuUpdateTick receives it after
 * the inherited work on each tick. Both get a one-entry map keyed "entity".
 */
package net.mcreator.daregorn.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.entity.renderer.ElfGirlRenderer;
import net.mcreator.daregorn.procedures.WaifuSpawnProcedure;
import net.mcreator.daregorn.procedures.WaifuUpdateTickProcedure;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Element that registers the elf_girl entity type: an elf girl NPC; her item slots 0-5 are worn as armour and held, and she levels up from "xp".
 */
@DaregornModElements.ModElement.Tag
public class ElfGirlEntity extends DaregornModElements.ModElement {
	/**
	 * Created when the class loads. The name passed to the builder's last call and the registry
	 * name are the same string and must stay equal. The packet constructor is the client factory
	 * that rebuilds the mob on the client.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("elf_girl").setRegistryName("elf_girl");

	/**
	 * Registration goes to the mod bus; nothing here listens on the game bus.
	 */
	public ElfGirlEntity(DaregornModElements instance) {
		super(instance, 707);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ElfGirlRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambda defers reading the static field until the element list asks for it.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five entries of the inherited mob set are replaced, with 0.3, 20, 0, 3 and 16, the
			// same values most mobs here use. Each call hands back the builder, and the finished
			// map is stored against the type by the event.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores what the packet carries and builds from the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn message makes the client use the custom factory from the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		// Slots 0-3 are worn as feet, legs, chest and head, 4 and 5 are held (WaifuSpawn, WaifuUpdateTick).
		private final ItemStackHandler inventory = new ItemStackHandler(6);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// Offered only for a null side and only while the mob is alive; a dead mob or a sided
			// request gets the inherited answer. A new optional wraps the same handler on each
			// call.
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side == null)
				return LazyOptional.of(() -> inventory).cast();
			return super.getCapability(capability, side);
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			// Calls super first so that inherited data is kept, then stores the slots under
			// "InventoryCustom", the key the read below checks.
			super.func_213281_b(compound);
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// Without the key the read is skipped, so the slots stay empty rather than failing.
			if (compound.func_74764_b("InventoryCustom"))
				inventory.deserializeNBT(compound.func_74775_l("InventoryCustom"));
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// Shadows the static type field; from here on "entity" refers to this mob.
			Entity entity = this;
			// Only after the inherited setup does WaifuSpawn get a HashMap holding the single pair
			// "entity" and this mob. The inherited result is returned untouched.
			WaifuSpawnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The procedure follows the inherited tick work and runs once for each tick the mob
			// gets.
			super.func_70030_z();
			WaifuUpdateTickProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", this))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
