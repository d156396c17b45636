// Stand-in for Minecraft's textured particle: its size, and its sprite, picked at random or by its
// age.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	public float f_107663_ = 0.2F;
	public ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_108335_(SpriteSet sprites) {
		sprite = sprites.get(random);
	}

	public void m_108339_(SpriteSet sprites) {
		if (isAlive())
			sprite = sprites.get(age, f_107225_);
	}
}
