/*
 * Gives the client the layer definitions for four models. Each is keyed by the model's own
 * LAYER_LOCATION and built by its createBodyLayer method when the game loads entity models.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.client.model.ModelLightSpear;
import com.welviria.celestialwheel.client.model.ModelMahoraga;
import com.welviria.celestialwheel.client.model.ModelSwordOfExterminationMahoraga;
import com.welviria.celestialwheel.client.model.ModelWheelOfAdaptation;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CelestialwheelModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Renderers that bake one of these locations need it registered here. A model with no line
		// in this method has no definition for its location.
		event.registerLayerDefinition(ModelLightSpear.LAYER_LOCATION, ModelLightSpear::createBodyLayer);
		event.registerLayerDefinition(ModelSwordOfExterminationMahoraga.LAYER_LOCATION, ModelSwordOfExterminationMahoraga::createBodyLayer);
		event.registerLayerDefinition(ModelMahoraga.LAYER_LOCATION, ModelMahoraga::createBodyLayer);
		event.registerLayerDefinition(ModelWheelOfAdaptation.LAYER_LOCATION, ModelWheelOfAdaptation::createBodyLayer);
	}
}
