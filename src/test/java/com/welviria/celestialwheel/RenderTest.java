/*
 * Renders players and entities through the client's entity render dispatcher into a recording
 * buffer, then checks which textures were drawn, with how many cubes and parts, and under what
 * pose scale. Each test logs a client in as a fresh server player and gives that client player
 * effects directly, so only the named effects shape the result. Other tests post render events on
 * the Forge bus, bake each model layer, and tick particles to check their sprites, size, motion
 * and lifetime.
 */
package com.welviria.celestialwheel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.welviria.celestialwheel.client.model.ModelLightSpear;
import com.welviria.celestialwheel.client.model.ModelMahoraga;
import com.welviria.celestialwheel.client.model.ModelSwordOfExterminationMahoraga;
import com.welviria.celestialwheel.client.model.ModelWheelOfAdaptation;
import com.welviria.celestialwheel.client.particle.LightParticle;
import com.welviria.celestialwheel.client.particle.WorldSlashParticle;
import com.welviria.celestialwheel.client.renderer.LightSpearsRenderer;
import com.welviria.celestialwheel.init.CelestialwheelModEntities;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.init.CelestialwheelModParticleTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * The wheel and Mahoraga drawn on players, the model layers, the light spears and
 * the particles.
 */
class RenderTest {
	/**
	 * Drawn output is looked up by the texture's string form, so these must match the
	 * ResourceLocation exactly, namespace included.
	 */
	private static final String WHEEL = "celestialwheel:textures/entities/wheelofadaptation.png";
	private static final String MAHORAGA = "celestialwheel:textures/entities/mahoraga.png";
	private static final String SWORD = "celestialwheel:textures/entities/swordofextermination.png";
	private static final String STEVE = "minecraft:textures/entity/player/wide/steve.png";

	private static LocalPlayer client(MobEffect... effects) {
		// Logs the client in under the new server player's name and adds each effect for 100 ticks
		// at amplifier 0; with no arguments the player has no effects.
		LocalPlayer player = Minecraft.m_91087_().login(TestGame.player(false).m_7755_().getString());
		for (MobEffect effect : effects)
			player.m_7292_(new MobEffectInstance(effect, 100, 0, false, false));
		return player;
	}

	private static List<VertexConsumer> draw(Entity entity) {
		// A fresh buffer per call keeps one render's records apart from every other's.
		MultiBufferSource buffer = new MultiBufferSource();
		Minecraft.m_91087_().m_91290_().render(entity, 0.0F, new PoseStack(), buffer, 15728880);
		return buffer.drawn;
	}

	private static VertexConsumer drawn(List<VertexConsumer> drawn, String texture) {
		// Gives the first consumer recorded for the texture, or null when none was, which is how
		// the tests assert that something was not drawn.
		return drawn.stream().filter(consumer -> consumer.texture.toString().equals(texture)).findFirst().orElse(null);
	}

	@Test
	void theWheelIsDrawnOnTheBodyOfTheStillDrawnPlayer() {
		LocalPlayer player = client(CelestialwheelModMobEffects.WHEEL_EFFECT.get());
		// The player crouches during the draw; the wheel's second part must then have xRot 0.5 and
		// y 3.2 under a pose scaled to 0.9375 on each axis, and the skin must still be drawn with
		// 6 cubes.
		player.setShiftKeyDown(true);
		List<VertexConsumer> drawn = draw(player);
		VertexConsumer wheel = drawn(drawn, WHEEL);
		assertEquals(31, wheel.cubes());
		assertEquals(0.5F, wheel.parts.get(1).xRot);
		assertEquals(3.2F, wheel.parts.get(1).y);
		assertArrayEquals(new float[] {0.9375F, 0.9375F, 0.9375F}, wheel.scale);
		assertEquals(6, drawn(drawn, STEVE).cubes());
		assertNull(drawn(draw(client()), WHEEL));
	}

	@Test
	void mahoragaIsDrawnInsteadOfTheTransformedPlayer() {
		List<VertexConsumer> drawn = draw(client(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get(), CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get()));
		assertEquals(78, drawn(drawn, MAHORAGA).cubes());
		assertEquals(16, drawn(drawn, SWORD).cubes());
		// With the transformation the skin is not drawn at all; Mahoraga and its sword stand in
		// its place.
		assertNull(drawn(drawn, STEVE));
	}

	@Test
	void theSwordIsDrawnOnlyWithBothEffects() {
		assertNull(drawn(draw(client(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get())), SWORD));
		assertNull(drawn(draw(client(CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get())), SWORD));
	}

	@Test
	void onlyTheTransformedPlayersPreRenderIsCancelled() {
		LocalPlayer transformed = client(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		PlayerRenderer renderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().getRenderer(transformed);
		// EVENT_BUS.post returns true when a listener cancels the event, so only Pre for the
		// transformed player may come back cancelled. The same renderer is reused for the
		// untransformed player, so the entity alone decides.
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(transformed, renderer, 0.0F, new PoseStack(), new MultiBufferSource(), 0)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(transformed, renderer, 0.0F, new PoseStack(), new MultiBufferSource(), 0)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(client(), renderer, 0.0F, new PoseStack(), new MultiBufferSource(), 0)));
	}

	@Test
	void everyLayerIsRegisteredWithThePartsItsModelLooksUp() {
		// Called only to log a client in, so that the client's model set is available.
		client();
		EntityModelSet models = Minecraft.m_91087_().m_167973_();
		// There is no assertion: the test passes when each bake and model constructor returns
		// without throwing.
		new ModelWheelOfAdaptation<>(models.bakeLayer(ModelWheelOfAdaptation.LAYER_LOCATION));
		new ModelMahoraga<>(models.bakeLayer(ModelMahoraga.LAYER_LOCATION));
		new ModelSwordOfExterminationMahoraga<>(models.bakeLayer(ModelSwordOfExterminationMahoraga.LAYER_LOCATION));
		new ModelLightSpear<>(models.bakeLayer(ModelLightSpear.LAYER_LOCATION));
	}

	@Test
	void aLightSpearIsDrawnByItsRenderer() {
		Entity spear = CelestialwheelModEntities.LIGHT_SPEARS.get().create(client().m_9236_());
		assertInstanceOf(LightSpearsRenderer.class, Minecraft.m_91087_().m_91290_().getRenderer(spear));
		assertEquals(1, drawn(draw(spear), "celestialwheel:textures/entities/lightspears.png").parts.size());
	}

	@Test
	void eachParticleIsFedItsSpritesAndTheWorldSlashIsLargeAndShortLived() {
		client();
		for (SimpleParticleType type : new SimpleParticleType[] {CelestialwheelModParticleTypes.LIGHT.get(), CelestialwheelModParticleTypes.SLASH.get(), CelestialwheelModParticleTypes.WORLD_SLASH.get()})
			assertEquals(type, ForgeRegistries.PARTICLE_TYPES.getValue(((TextureSheetParticle) create(type)).sprite));
		Particle light = create(CelestialwheelModParticleTypes.LIGHT.get());
		assertInstanceOf(LightParticle.class, light);
		TextureSheetParticle slash = (TextureSheetParticle) create(CelestialwheelModParticleTypes.WORLD_SLASH.get());
		assertEquals(50 * ((TextureSheetParticle) light).f_107663_, slash.f_107663_);
		// create gives an x speed of 0.5, and x must be 3.5 after seven ticks, which is 7 × 0.5,
		// the full speed on every tick; the eighth tick must end its life.
		for (int tick = 0; tick < 7; tick++)
			slash.m_5989_();
		assertEquals(3.5, slash.x, 0.0001);
		assertTrue(slash.isAlive());
		slash.m_5989_();
		assertFalse(slash.isAlive());
	}

	@Test
	void theWorldSlashPlaysThroughItsSpritesByAge() {
		client();
		List<ResourceLocation> frames = List.of(new ResourceLocation("celestialwheel", "slash_0"), new ResourceLocation("celestialwheel", "slash_1"), new ResourceLocation("celestialwheel", "slash_2"));
		TextureSheetParticle slash = (TextureSheetParticle) WorldSlashParticle.provider(new SpriteSet(frames)).m_6966_(CelestialwheelModParticleTypes.WORLD_SLASH.get(), Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0, 0);
		// The first entry is the sprite at creation, so seven ticks give eight entries, ages 0 to
		// 7; the expected list changes frame after ages 3 and 6.
		List<Integer> shown = new ArrayList<>(List.of(frames.indexOf(slash.sprite)));
		for (int tick = 0; tick < 7; tick++) {
			slash.m_5989_();
			shown.add(frames.indexOf(slash.sprite));
		}
		assertEquals(List.of(0, 0, 0, 0, 1, 1, 1, 2), shown);
	}

	private static Particle create(SimpleParticleType type) {
		// Spawns at (0, 64, 0) moving 0.5 along x, the speed that the world-slash test measures.
		return Minecraft.m_91087_().particleEngine.createParticle(type, 0, 64, 0, 0.5, 0, 0);
	}
}
