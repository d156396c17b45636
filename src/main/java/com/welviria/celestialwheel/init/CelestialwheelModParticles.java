/*
 * On the client mod bus, pairs each of the three particle types with a provider factory. The game
 * loads the sprite set for each type and passes it to the factory; for WorldSlashParticle this
 * yields a WorldSlashParticleProvider holding that set.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.client.particle.LightParticle;
import com.welviria.celestialwheel.client.particle.SlashParticle;
import com.welviria.celestialwheel.client.particle.WorldSlashParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CelestialwheelModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the types to be registered already, so this event must fire after particle
		// type registration.
		event.registerSpriteSet(CelestialwheelModParticleTypes.LIGHT.get(), LightParticle::provider);
		event.registerSpriteSet(CelestialwheelModParticleTypes.SLASH.get(), SlashParticle::provider);
		event.registerSpriteSet(CelestialwheelModParticleTypes.WORLD_SLASH.get(), WorldSlashParticle::provider);
	}
}
