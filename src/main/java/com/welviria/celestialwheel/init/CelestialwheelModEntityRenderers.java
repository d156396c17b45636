/*
 * Binds the LIGHT_SPEARS entity type to LightSpearsRenderer on the client mod bus. The game stores
 * the constructor reference and calls it when it builds renderers, so the entity type must already
 * be registered when this event fires.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.client.renderer.LightSpearsRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CelestialwheelModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CelestialwheelModEntities.LIGHT_SPEARS.get(), LightSpearsRenderer::new);
	}
}
