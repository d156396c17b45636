/*
 * Registers three plain particle types in the celestialwheel namespace; they carry no data beyond
 * position and speed.
 */
package com.welviria.celestialwheel.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestialwheelModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "celestialwheel");
	/**
	 * The names light, slash and world_slash become the particle ids. CelestialwheelModParticles
	 * looks up these same objects to attach client providers.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHT = REGISTRY.register("light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SLASH = REGISTRY.register("slash", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WORLD_SLASH = REGISTRY.register("world_slash", () -> new SimpleParticleType(false));
}
