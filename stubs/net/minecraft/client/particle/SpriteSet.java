// Stand-in for Minecraft's sprite set: the textures that a particle's JSON lists, picked by age.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class SpriteSet {
	public final List<ResourceLocation> sprites;

	public SpriteSet(List<ResourceLocation> sprites) {
		this.sprites = sprites;
	}

	public ResourceLocation get(int age, int lifetime) {
		return sprites.get(age * (sprites.size() - 1) / lifetime);
	}
}
