// Part of the stand-in for Minecraft/Forge: a named set of blocks or items.
package net.minecraft.tags;

public interface ITag<T> {
	/** contains */
	boolean func_230235_a_(T element);

	interface INamedTag<T> extends ITag<T> {
	}
}
