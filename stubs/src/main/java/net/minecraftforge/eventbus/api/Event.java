// Part of the stand-in for Minecraft/Forge: the base of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	private Result result = Result.DEFAULT;


	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}



	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
