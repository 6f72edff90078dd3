// Part of the stand-in for Minecraft/Forge: the event bus interface.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static listener methods, any other object its instance methods. */
	void register(Object target);

	void unregister(Object target);

	/** Returns true when the event was cancelled. */
	boolean post(Event event);
}
