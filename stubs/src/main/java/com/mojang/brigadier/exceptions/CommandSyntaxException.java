// Part of the stand-in for Minecraft/Forge: a command that cannot be read or run (brigadier).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
