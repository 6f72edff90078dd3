// Part of the stand-in for Minecraft/Forge: a goal to wander now and then (about once in 120 ticks).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	/** creature */
	protected final CreatureEntity field_75457_a;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.field_75457_a = creature;
	}

	@Override
	public boolean func_75250_a() {
		return field_75457_a.func_70681_au().nextInt(120) == 0;
	}
}
