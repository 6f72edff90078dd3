// Part of the stand-in for Minecraft/Forge: the creature attribute (undead, arthropod...).
package net.minecraft.entity;

public class CreatureAttribute {
	/** UNDEFINED, UNDEAD */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
	public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
}
