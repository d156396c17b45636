// Stand-in for Minecraft's particle type.
package net.minecraft.core.particles;

public abstract class ParticleType<T> {
	/**
	 * The stand-in draws no particles, so whether they ignore the distance limit is not kept.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
