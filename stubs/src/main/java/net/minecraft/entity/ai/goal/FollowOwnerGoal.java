// Part of the stand-in for Minecraft/Forge: a goal for a tamed mob to follow its owner once farther than the start distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;

public class FollowOwnerGoal extends Goal {
	private final TameableEntity tameable;
	private final float minDist;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.tameable = tameable;
		this.minDist = minDist;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = tameable.func_70902_q();
		return owner != null && !(owner instanceof PlayerEntity && ((PlayerEntity) owner).func_175149_v()) && tameable.func_70068_e(owner) >= minDist * minDist;
	}
}
