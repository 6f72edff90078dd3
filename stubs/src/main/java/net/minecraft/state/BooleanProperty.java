// Part of the stand-in for Minecraft/Forge: a true/false block-state property.
package net.minecraft.state;

public class BooleanProperty {
	private final String name;

	protected BooleanProperty(String name) {
		this.name = name;
	}

	/** create */
	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}
