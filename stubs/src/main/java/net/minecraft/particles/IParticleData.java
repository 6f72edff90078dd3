// Part of the stand-in for Minecraft/Forge: what a particle is made of.
package net.minecraft.particles;

public interface IParticleData {
	/** getType */
	ParticleType<?> func_197554_b();
}
