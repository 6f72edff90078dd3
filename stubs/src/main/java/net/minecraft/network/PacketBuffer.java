// Part of the stand-in for Minecraft/Forge: a message's bytes; the in-process channel keeps the written values in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final Deque<Object> values = new ArrayDeque<>();

	public PacketBuffer writeInt(int value) {
		values.addLast(value);
		return this;
	}

	public int readInt() {
		return (Integer) values.removeFirst();
	}



	/** writeCompoundTag */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		values.addLast(nbt == null ? new CompoundNBT() : nbt.func_74737_b());
		return this;
	}

	/** readCompoundTag */
	public CompoundNBT func_150793_b() {
		return (CompoundNBT) values.removeFirst();
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos) {
		values.addLast(pos);
		return this;
	}

	/** readBlockPos */
	public BlockPos func_179259_c() {
		return (BlockPos) values.removeFirst();
	}

	/** A buffer with the same values still to read. */
	public PacketBuffer copy() {
		PacketBuffer copy = new PacketBuffer();
		copy.values.addAll(values);
		return copy;
	}
}
