// Part of the stand-in for Minecraft/Forge: a client particle: where it is, how it moves and how long it lives; nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	/** world */
	protected final ClientWorld field_187122_b;
	/** posX, posY, posZ */
	protected double field_187126_f, field_187127_g, field_187128_h;
	/** motionX, motionY, motionZ */
	protected double field_187129_i, field_187130_j, field_187131_k;
	/** maxAge */
	protected int field_70547_e;
	/** particleGravity */
	protected float field_70545_g;

	protected Particle(ClientWorld world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.field_70547_e = 20;
	}

	/** getRenderType */
	public abstract IParticleRenderType func_217558_b();
}
