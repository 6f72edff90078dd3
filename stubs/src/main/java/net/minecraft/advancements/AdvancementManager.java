// Part of the stand-in for Minecraft/Forge: the advancements the server loaded from the data packs (data/<namespace>/advancements).
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public void add(Advancement advancement) {
		advancements.put(advancement.func_192067_g(), advancement);
	}

	/** getAdvancement */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
