// Part of the stand-in for Minecraft/Forge: a server world's scheduled ticks, run when their game time comes.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld world;
	private final Consumer<Entry<T>> ticker;
	private final List<Entry<T>> pending = new ArrayList<>();

	public ServerTickList(ServerWorld world, Consumer<Entry<T>> ticker) {
		this.world = world;
		this.ticker = ticker;
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		for (Entry<T> e : pending)
			if (e.pos.equals(pos) && e.target == target)
				return;
		pending.add(new Entry<>(new BlockPos(pos), target, world.func_72912_H().func_82573_f() + delay));
	}

	/** tick: takes out the entries that are due and runs them in the order they were scheduled */
	public void func_205365_a() {
		long now = world.func_72912_H().func_82573_f();
		List<Entry<T>> due = new ArrayList<>();
		for (Iterator<Entry<T>> it = pending.iterator(); it.hasNext();) {
			Entry<T> e = it.next();
			if (e.time <= now) {
				due.add(e);
				it.remove();
			}
		}
		due.forEach(ticker);
	}

	/** A scheduled tick. */
	public static class Entry<T> {
		public final BlockPos pos;
		public final T target;
		public final long time;

		Entry(BlockPos pos, T target, long time) {
			this.pos = pos;
			this.target = target;
			this.time = time;
		}
	}
}
