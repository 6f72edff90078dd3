// Part of the stand-in for Minecraft/Forge: how far a player is with one advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** isDone: every criterion is done */
	public boolean func_192105_a() {
		return !advancement.criteria().isEmpty() && done.containsAll(advancement.criteria());
	}

	/** getRemaningCriteria */
	public Iterable<String> func_192107_d() {
		List<String> left = new ArrayList<>(advancement.criteria());
		left.removeAll(done);
		return left;
	}

	boolean grant(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}
}
