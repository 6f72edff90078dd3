// Part of the stand-in for Minecraft/Forge: a lightning bolt; it strikes once and leaves after its first tick.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	private boolean effectOnly;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	/** setEffectOnly */
	public void func_233623_a_(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}

	public boolean isEffectOnly() {
		return effectOnly;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70106_y();
	}
}
