// Stand-in for Minecraft's model layers that the stand-in client draws itself.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
	public static final ModelLayerLocation PLAYER_SLIM = new ModelLayerLocation(new ResourceLocation("minecraft", "player_slim"), "main");
}
