// Part of the stand-in for Minecraft/Forge: the in-game HUD; Forge's frame posts its overlay events (see StandInHost.renderFrame).
package net.minecraft.client.gui;

public class IngameGui extends AbstractGui {
}
