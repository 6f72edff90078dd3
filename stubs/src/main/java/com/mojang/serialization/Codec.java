// Part of the stand-in for Minecraft/Forge: a codec (DataFixerUpper); the stand-in saves nothing, so a codec only hands out its value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	A value();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
