// Part of the stand-in for Minecraft/Forge: the screen shown while a world loads; the stand-in tracks no chunks, so it draws nothing itself.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class WorldLoadProgressScreen extends Screen {
	public WorldLoadProgressScreen() {
		super(StringTextComponent.field_240750_d_);
	}
}
