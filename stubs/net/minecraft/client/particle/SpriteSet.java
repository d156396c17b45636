// Stand-in for Minecraft's sprite set: the textures that a particle's JSON lists, picked at random
// or by age.
package net.minecraft.client.particle;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public class SpriteSet {
	public final List<ResourceLocation> sprites;

	public SpriteSet(List<ResourceLocation> sprites) {
		this.sprites = sprites;
	}

	public ResourceLocation get(Random random) {
		return sprites.get(random.nextInt(sprites.size()));
	}

	public ResourceLocation get(int age, int lifetime) {
		return sprites.get(age * (sprites.size() - 1) / lifetime);
	}
}
