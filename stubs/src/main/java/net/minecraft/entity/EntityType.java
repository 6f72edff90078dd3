// Part of the stand-in for Minecraft/Forge: an entity type with its factory and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** LIGHTNING_BOLT, ARROW, ITEM, PLAYER */
	public static final EntityType<LightningBoltEntity> field_200728_aG = vanilla(LightningBoltEntity::new, EntityClassification.MISC, 0.0F, 0.0F, "lightning_bolt");
	public static final EntityType<ArrowEntity> field_200790_d = vanilla(ArrowEntity::new, EntityClassification.MISC, 0.5F, 0.5F, "arrow");
	public static final EntityType<ItemEntity> field_200765_E = vanilla(ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F, "item");
	public static final EntityType<PlayerEntity> field_200729_aH = vanilla((type, world) -> null, EntityClassification.MISC, 0.6F, 1.8F, "player");
	private final IFactory<T> factory;
	private final EntityClassification classification;
	final float width, height;
	private final boolean immuneToFire;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.immuneToFire = immuneToFire;
	}

	private static <T extends Entity> EntityType<T> vanilla(IFactory<T> factory, EntityClassification classification, float width, float height, String name) {
		EntityType<T> type = new EntityType<>(factory, classification, width, height, false);
		type.setRegistryName("minecraft:" + name);
		return type;
	}

	/** create */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}



	/** getName: the stand-in loads no lang files, so names are made from the registry path */
	public ITextComponent func_212546_e() {
		return new StringTextComponent(getRegistryName() == null ? "entity" : Item.prettyName(getRegistryName().func_110623_a()));
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		/** create */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/** size */
		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** immuneToFire */
		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		/**
		 * The velocity-updates flag is ignored, unlike Forge's builder, which stores it on the
		 * built type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/**
		 * The tracking range is ignored, unlike Forge's builder, which stores it for the server's
		 * entity tracker.
		 */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		/**
		 * The update interval is ignored, unlike Forge's builder, which stores it on the built
		 * type.
		 */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The client builds entities from spawn packets; the stand-in has no client entities, so this is only kept. */
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		/** build */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, immuneToFire);
		}
	}
}
