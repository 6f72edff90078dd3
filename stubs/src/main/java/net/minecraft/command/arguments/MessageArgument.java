// Part of the stand-in for Minecraft/Forge: a free-text command argument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class MessageArgument {
	/** getMessage */
	public static ITextComponent func_197124_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, Message.class).toComponent();
	}

	/** The text typed for the argument. */
	public static class Message {
		private final String text;

		public Message(String text) {
			this.text = text;
		}

		public ITextComponent toComponent() {
			return new StringTextComponent(text);
		}
	}
}
