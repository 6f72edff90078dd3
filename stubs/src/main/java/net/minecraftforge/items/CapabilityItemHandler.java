// Part of the stand-in for Minecraft/Forge: the item-handler capability, which Forge registers at its start.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = CapabilityManager.INSTANCE.registerForge(IItemHandler.class, null, ItemStackHandler::new);
}
