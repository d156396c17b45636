// Stand-in for Minecraft's buffer source: it hands out a recording VertexConsumer for each draw and
// keeps them all in the order drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
	public final List<VertexConsumer> drawn = new ArrayList<>();

	public VertexConsumer m_6299_(RenderType type) {
		VertexConsumer consumer = new VertexConsumer(type.texture());
		drawn.add(consumer);
		return consumer;
	}
}
