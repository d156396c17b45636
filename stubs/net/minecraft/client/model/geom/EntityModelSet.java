// Stand-in for Minecraft's set of model layers: the player's, and those the mods register.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	/**
	 * Starts with just the two player layers, where the game's set holds every vanilla layer.
	 */
	public EntityModelSet() {
		register(ModelLayers.PLAYER, LayerDefinition.m_171565_(PlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64));
		register(ModelLayers.PLAYER_SLIM, LayerDefinition.m_171565_(PlayerModel.createMesh(CubeDeformation.NONE, true), 64, 64));
	}

	public void register(ModelLayerLocation location, LayerDefinition definition) {
		roots.put(location, definition);
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}
}
