// Part of the stand-in for Minecraft/Forge: an AI goal; the stand-in stores goals and does not run them.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/** shouldExecute */
	public abstract boolean func_75250_a();

}
