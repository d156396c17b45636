/*
 * Client-side slash particle whose provider builds one instance per spawn request, passing on the
 * position, the three speed values and the sprite set it was made with. The particle keeps that
 * sprite set in a field so its tick can call m_108339_ again after the parent tick has run.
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
public class WorldSlashParticle extends TextureSheetParticle {

    public static WorldSlashParticleProvider provider(SpriteSet spriteSet) {
        return new WorldSlashParticleProvider(spriteSet);
    }

    private final SpriteSet spriteSet;

    /**
     * One provider exists per registered sprite set, and every particle it makes shares that same
     * set.
     */
    public static class WorldSlashParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public WorldSlashParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new WorldSlashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    /**
     * The 1.0 factors leave the spawn speeds unchanged. f_107663_ is scaled by 50 from whatever
     * the parent constructor set, while the other fields are overwritten outright.
     */
    protected WorldSlashParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        f_107663_ *= 50f;
        f_107225_ = 7;
        f_107226_ = 0.0F;
        f_107219_ = true;
        f_107215_ = vx * 1.0;
        f_107216_ = vy * 1.0;
        f_107217_ = vz * 1.0;
        this.m_108339_(spriteSet);  // Spécifie comment chaque image de l'animation est sélectionnée
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() { // tick function
        super.m_5989_();
        // The frame is picked again from the age each tick, so the slash plays through its sprites.
        this.m_108339_(this.spriteSet);
    }
}
