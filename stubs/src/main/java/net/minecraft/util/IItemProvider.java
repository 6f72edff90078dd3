// Part of the stand-in for Minecraft/Forge: anything that names an item.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	/** asItem */
	Item func_199767_j();
}
