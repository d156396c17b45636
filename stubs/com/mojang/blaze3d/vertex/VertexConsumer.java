// Stand-in for Minecraft's vertex sink. Nothing reaches a screen: it records each model part drawn
// into it with one texture, and the scale of the pose it was drawn in.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class VertexConsumer {
	public final ResourceLocation texture;
	public final List<ModelPart> parts = new ArrayList<>();
	public float[] scale;

	public VertexConsumer(ResourceLocation texture) {
		this.texture = texture;
	}

	public void addPart(ModelPart part, PoseStack poseStack) {
		parts.add(part);
		scale = poseStack.scale();
	}

	public int cubes() {
		return parts.stream().mapToInt(part -> part.cubes.size()).sum();
	}

	@Override
	public String toString() {
		return texture + ": " + parts.size() + " parts, " + cubes() + " cubes";
	}
}
