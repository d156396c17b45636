/*
 * A client-only particle that mirrors LightParticle: its provider keeps one sprite set and builds
 * a SlashParticle for each request. The spawn speeds become the particle's velocity unchanged, and
 * Start shows an x speed of 0.5 moving it tick by tick until it dies.
 */
package com.welviria.celestialwheel.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SlashParticle extends TextureSheetParticle {
	/**
	 * Each provider built here shares its single sprite set with every slash it creates.
	 */
	public static SlashParticleProvider provider(SpriteSet spriteSet) {
		return new SlashParticleProvider(spriteSet);
	}

	public static class SlashParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SlashParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SlashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SlashParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// The velocity is taken straight from the spawn speeds, with nothing added or scaled.
		f_107215_ = vx;
		f_107216_ = vy;
		f_107217_ = vz;
		// The provider's sprite set goes to m_108335_, so the set controls the look.
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
