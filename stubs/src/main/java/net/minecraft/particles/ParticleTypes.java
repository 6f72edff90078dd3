// Part of the stand-in for Minecraft/Forge: the vanilla particles the mod spawns, registered under their field names.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197594_E = register("field_197594_E");
	public static final BasicParticleType field_197614_g = register("field_197614_g");
	public static final BasicParticleType field_197616_i = register("field_197616_i");
	public static final BasicParticleType field_197627_t = register("field_197627_t");
	public static final BasicParticleType field_197631_x = register("field_197631_x");
	public static final BasicParticleType field_218419_B = register("field_218419_B");
	public static final BasicParticleType LARGE_SMOKE = register("large_smoke");

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType(false);
		// Ids are the lowercased field names, such as "minecraft:field_197594_e", not Minecraft's
		// particle ids. Only "large_smoke" matches its vanilla id.
		type.setRegistryName("minecraft:" + name.toLowerCase());
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
