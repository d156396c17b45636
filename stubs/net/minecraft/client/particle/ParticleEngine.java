// Stand-in for Minecraft's particle engine: the provider of each particle type, fed by the sprite
// set that the type's assets/<namespace>/particles/<path>.json lists.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");
	private final Map<ResourceLocation, ParticleProvider<?>> providers = new HashMap<>();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	public <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		// Sprites are read from the particle's JSON at registration, not on resource reload; a
		// missing file throws.
		providers.put(key, registration.create(new SpriteSet(readSprites(key))));
	}

	@SuppressWarnings("unchecked")
	public <T> Particle createParticle(ParticleType<T> type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// The particle is only returned, never added to the engine, and an unregistered type fails
		// here instead of giving null.
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(ForgeRegistries.PARTICLE_TYPES.getKey(type));
		return provider.m_6966_((T) type, Minecraft.m_91087_().f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	private static List<ResourceLocation> readSprites(ResourceLocation key) {
		String path = "assets/" + key.m_135827_() + "/particles/" + key.m_135815_() + ".json";
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			Matcher textures = TEXTURES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			List<ResourceLocation> sprites = new ArrayList<>();
			if (textures.find()) {
				for (Matcher name = NAME.matcher(textures.group(1)); name.find();)
					sprites.add(new ResourceLocation(name.group(1)));
			}
			return sprites;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
