// Part of the stand-in for Minecraft/Forge: a set of item slots, as Forge exposes inventories through capabilities.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);
}
