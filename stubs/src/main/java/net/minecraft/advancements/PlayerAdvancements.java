// Part of the stand-in for Minecraft/Forge: a player's advancement progress.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** getProgress */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		if (advancement == null)
			throw new NullPointerException("advancement");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** grantCriterion */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Only records it; the game also grants rewards on completion.
		return func_192747_a(advancement).grant(criterion);
	}
}
