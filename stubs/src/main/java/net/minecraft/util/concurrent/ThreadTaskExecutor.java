// Part of the stand-in for Minecraft/Forge: the work queued for a side's main thread (the server or the client), run where that side next runs.
package net.minecraft.util.concurrent;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public abstract class ThreadTaskExecutor implements Executor {
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs the queued work, and what that work queues in turn. */
	public void drainTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}
}
