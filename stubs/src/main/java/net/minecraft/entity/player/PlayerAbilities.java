// Part of the stand-in for Minecraft/Forge: what a player may do in its game mode.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** disableDamage, isFlying, allowFlying, isCreativeMode, allowEdit */
	public boolean field_75102_a, field_75100_b, field_75101_c, field_75098_d, field_75099_e = true;
}
