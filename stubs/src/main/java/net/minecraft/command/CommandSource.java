// Part of the stand-in for Minecraft/Forge: who runs a command, and where.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	private final Entity entity;

	public CommandSource(Entity entity) {
		this.entity = entity;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}
}
