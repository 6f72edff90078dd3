// Part of the stand-in for Minecraft/Forge: an arrow with its damage and knockback.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2.0D;
	private int knockbackStrength;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	/** setDamage, getDamage */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	/** setKnockbackStrength */
	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	/** the knockback set on the arrow */
	public int knockbackStrength() {
		return knockbackStrength;
	}
}
