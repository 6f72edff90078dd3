// Part of the stand-in for Minecraft/Forge: posted on the mod bus for the client's set-up.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
