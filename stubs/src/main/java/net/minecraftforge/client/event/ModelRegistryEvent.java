// Part of the stand-in for Minecraft/Forge: posted on the mod bus during the client's set-up, when entity renderers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
