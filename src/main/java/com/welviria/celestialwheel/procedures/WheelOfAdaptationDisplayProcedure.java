/*
 * Client-side render hook that draws ModelWheelOfAdaptation on a player who has WHEEL_EFFECT. Each
 * render event first draws the player through a layerless KleidersSkinRenderer with an empty
 * texture, which leaves the current pose in that renderer's model. One part of the wheel model
 * then copies from that pose before KleidersPlayerAnimatedRenderer draws it. The normal player
 * render is never canceled here, so the wheel appears on top of the usual look. The context,
 * renderer and model are rebuilt on every call.
 */
package com.welviria.celestialwheel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.welviria.celestialwheel.client.model.ModelWheelOfAdaptation;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WheelOfAdaptationDisplayProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// Subscribing to RenderLivingEvent itself means this runs for both the Pre and Post
		// subclasses.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A renderer context from the game's shared client objects, needed to build the Kleiders
		// renderers and bake the wheel's model parts each call.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// Render the player with an empty skin so the custom model parts can copy its pose
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			boolean isSlim = false;
			// isSlim is true only for a client player whose m_108564_ returns exactly "slim", and
			// false for every other entity.
			if (evtEntity instanceof AbstractClientPlayer) {
				isSlim = (((AbstractClientPlayer) evtEntity).m_108564_().equals("slim"));
			}
			// renderer stays null unless the renderer is a player renderer; the later read sits
			// under the same check.
			renderer = new KleidersSkinRenderer(context, isSlim, texture);
			renderer.clearLayers();
			// This draw must come before the part copy below, because the copy reads the pose it
			// leaves in the skin renderer's model.
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(),
					evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}
		// The wheel needs WHEEL_EFFECT and a PlayerRenderer that is not marked
		// KleidersIgnoreCancel; any other entity or renderer gets only the pose pass above.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(CelestialwheelModMobEffects.WHEEL_EFFECT.get()) && evt.getRenderer() instanceof PlayerRenderer
				&& !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The Kleiders default texture is kept when m_135820_ returns null for the wheel path.
			if (ResourceLocation.m_135820_("celestialwheel:textures/entities/wheelofadaptation.png") != null) {
				texture = new ResourceLocation("celestialwheel:textures/entities/wheelofadaptation.png");
			}
			ModelWheelOfAdaptation newModel = new ModelWheelOfAdaptation(context.m_174023_(ModelWheelOfAdaptation.LAYER_LOCATION));
			// Head copies field f_102810_, which the transformation hook copies into Body3, and
			// not f_102808_, which it copies into Head_sub.
			newModel.Head.m_104315_(renderer.m_7200_().f_102810_);
			poseStack.m_85836_();
			// 0.9375 is 15/16 on each axis, the same scale the Mahoraga body uses.
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
			new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(),
					evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
			// Pairs with the m_85836_ before the scale, so the scaling does not carry into later
			// rendering.
			poseStack.m_85849_();
		}
	}
}
