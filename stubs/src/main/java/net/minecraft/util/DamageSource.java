// Part of the stand-in for Minecraft/Forge: a kind of damage and what dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/** FALL, CACTUS, DROWN, LIGHTNING_BOLT, ANVIL, DRAGON_BREATH, WITHER, GENERIC */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	private final String damageType;
	/**
	 * Nothing in this stub sets this flag, so isExplosion always gives false; Minecraft's
	 * DamageSource has a setter that marks explosion damage.
	 */
	private boolean explosion;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	/** getDamageType */
	public String func_76355_l() {
		return damageType;
	}

	/** isExplosion */
	public boolean func_94541_c() {
		return explosion;
	}


	/** getImmediateSource */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** getTrueSource */
	public Entity func_76346_g() {
		return null;
	}


	public static class EntityDamageSource extends DamageSource {
		private final Entity source;

		public EntityDamageSource(String damageType, Entity source) {
			super(damageType);
			this.source = source;
		}

		@Override
		public Entity func_76346_g() {
			return source;
		}
	}
}
