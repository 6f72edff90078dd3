// Part of the stand-in for Minecraft/Forge: the constants the mod uses from Util.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	/** DUMMY_UUID */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
