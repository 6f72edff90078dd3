// Part of the stand-in for Minecraft/Forge: the game rules; keys are registered once, each instance holds a value for every key registered before it.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	/**
	 * Keeps registration order; Minecraft sorts its rule map by rule name, so iteration order
	 * differs.
	 */
	private static final Map<RuleKey<?>, RuleType<?>> GAME_RULES = new LinkedHashMap<>();
	/** KEEP_INVENTORY, DO_DAYLIGHT_CYCLE */
	public static final RuleKey<BooleanValue> field_223600_c = func_234903_a_("keepInventory", Category.PLAYER, BooleanValue.func_223568_b(false));
	public static final RuleKey<BooleanValue> field_223607_j = func_234903_a_("doDaylightCycle", Category.UPDATES, BooleanValue.func_223568_b(true));
	private final Map<RuleKey<?>, RuleValue<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		GAME_RULES.forEach((key, type) -> rules.put(key, type.create()));
	}

	/** register */
	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		if (GAME_RULES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		return (T) rules.get(key);
	}

	/** getBoolean */
	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return func_223585_a(key).func_223572_a();
	}

	/** getInt */
	public int func_223592_c(RuleKey<IntegerValue> key) {
		return func_223585_a(key).func_223560_a();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String name;
		private final Category category;

		public RuleKey(String name, Category category) {
			this.name = name;
			this.category = category;
		}



		@Override
		public boolean equals(Object o) {
			return o instanceof RuleKey && ((RuleKey<?>) o).name.equals(name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Function<RuleType<T>, T> factory;

		RuleType(Function<RuleType<T>, T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.apply(this);
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
		protected final RuleType<T> type;

		RuleValue(RuleType<T> type) {
			this.type = type;
		}
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		BooleanValue(RuleType<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		/** create */
		private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(type -> new BooleanValue(type, defaultValue));
		}

		/** get */
		public boolean func_223572_a() {
			return value;
		}

		/** set */
		public void func_223570_a(boolean value, MinecraftServer server) {
			// The server argument is ignored and no change is announced; Minecraft's set also
			// notifies the server so rule-change callbacks run.
			this.value = value;
		}
	}

	public static class IntegerValue extends RuleValue<IntegerValue> {
		private int value;

		IntegerValue(RuleType<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		/** create */
		private static RuleType<IntegerValue> func_223559_b(int defaultValue) {
			return new RuleType<>(type -> new IntegerValue(type, defaultValue));
		}

		/** get */
		public int func_223560_a() {
			return value;
		}
	}
}
