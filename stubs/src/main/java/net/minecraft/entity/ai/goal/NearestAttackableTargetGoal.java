// Part of the stand-in for Minecraft/Forge: a target goal to pick the nearest living entity of a class within the mob's follow range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	/** goalOwner */
	protected final MobEntity field_75299_d;
	/** targetClass */
	protected final Class<T> field_75307_b;
	/** nearestTarget */
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
		this(goalOwner, targetClass, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = goalOwner;
		this.field_75307_b = targetClass;
	}

	/** Creative and spectator players are never picked. */
	@Override
	public boolean func_75250_a() {
		double range = field_75299_d.func_233637_b_(Attributes.field_233819_b_);
		field_75309_a = null;
		for (T candidate : field_75299_d.field_70170_p.func_175647_a(field_75307_b, field_75299_d.func_174813_aQ().func_186662_g(range), null)) {
			if (candidate == field_75299_d || !candidate.func_70089_S() || candidate.func_70068_e(field_75299_d) > range * range)
				continue;
			if (candidate instanceof PlayerEntity && (((PlayerEntity) candidate).func_184812_l_() || ((PlayerEntity) candidate).func_175149_v()))
				continue;
			if (field_75309_a == null || candidate.func_70068_e(field_75299_d) < field_75309_a.func_70068_e(field_75299_d))
				field_75309_a = candidate;
		}
		return field_75309_a != null;
	}
}
