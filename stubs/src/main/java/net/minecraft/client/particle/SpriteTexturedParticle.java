// Part of the stand-in for Minecraft/Forge: a particle drawn from a sprite set; the stand-in keeps the set and draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
	protected IAnimatedSprite spriteSet;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** selectSpriteRandomly */
	protected void func_217568_a(IAnimatedSprite sprites) {
		this.spriteSet = sprites;
	}
}
