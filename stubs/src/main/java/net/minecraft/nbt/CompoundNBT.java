// Part of the stand-in for Minecraft/Forge: a named-tag map; numbers, strings and nested compounds kept as plain values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private double number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	/** getDouble */
	public double func_74769_h(String key) {
		return number(key);
	}

	public double getDouble(String key) {
		return func_74769_h(key);
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	/** getInt */
	public int func_74762_e(String key) {
		// A stored double is cast toward zero here, so -1.5 gives -1. Minecraft floors it, giving
		// -2.
		return (int) number(key);
	}

	/** putInt */
	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return number(key) != 0;
	}

	/** putBoolean */
	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	/** getString */
	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		func_74778_a(key, value);
	}

	/** getCompound: a stored compound, or a new empty one */
	public CompoundNBT func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	/** put */
	public INBT func_218657_a(String key, INBT value) {
		// Minecraft returns the value the key held before, or null, and throws on a null value.
		// This stub returns the new value and accepts null.
		values.put(key, value);
		return value;
	}


	/** contains */
	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}




	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
