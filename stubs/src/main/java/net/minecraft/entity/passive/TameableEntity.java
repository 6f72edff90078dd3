// Part of the stand-in for Minecraft/Forge: an animal with an owner, looked up among the world's players.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private UUID ownerId;
	private boolean tamed;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	/** isTamed */
	public boolean func_70909_n() {
		return tamed;
	}

	/** setTamed */
	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}


	/** setOwnerId */
	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** setTamedBy */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	/** getOwner: the owning player while it is in this world */
	public LivingEntity func_70902_q() {
		return ownerId == null ? null : field_70170_p.func_217371_b(ownerId);
	}

	/** isOwner */
	public boolean func_152114_e(LivingEntity entity) {
		return entity != null && entity == func_70902_q();
	}
}
