// Part of the stand-in for Minecraft/Forge: an advancement with its criteria.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	/** getId */
	public ResourceLocation func_192067_g() {
		return id;
	}

	/** getCriteria */
	public Set<String> criteria() {
		return criteria;
	}
}
