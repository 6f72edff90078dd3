// Part of the stand-in for Minecraft/Forge (brigadier): a parsed command: its source and its arguments by name.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, ParsedArgument<S, ?>> arguments;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}


	public <V> V getArgument(String name, Class<V> clazz) {
		ParsedArgument<S, ?> argument = arguments.get(name);
		if (argument == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object result = argument.getResult();
		// int.class fails here, though brigadier maps a primitive class to its wrapper before
		// checking.
		if (!clazz.isInstance(result))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + clazz);
		return clazz.cast(result);
	}
}
