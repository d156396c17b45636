// Stand-in for Minecraft's render type: the texture drawn with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110446_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public ResourceLocation texture() {
		return texture;
	}
}
