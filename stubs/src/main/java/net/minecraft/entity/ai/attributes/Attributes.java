// Part of the stand-in for Minecraft/Forge: the vanilla attributes.
package net.minecraft.entity.ai.attributes;

/**
 * Vanilla attributes; unlike Minecraft's ranged attributes, these carry no bounds clamping their
 * values.
 */
public class Attributes {
	/** MAX_HEALTH, FOLLOW_RANGE, KNOCKBACK_RESISTANCE, MOVEMENT_SPEED, ATTACK_DAMAGE, ATTACK_KNOCKBACK, ARMOR, ARMOR_TOUGHNESS */
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0D);
	public static final Attribute field_233819_b_ = new Attribute("generic.follow_range", 32.0D);
	public static final Attribute field_233820_c_ = new Attribute("generic.knockback_resistance", 0.0D);
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7D);
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0D);
	public static final Attribute field_233824_g_ = new Attribute("generic.attack_knockback", 0.0D);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0D);
	public static final Attribute field_233827_j_ = new Attribute("generic.armor_toughness", 0.0D);
}
