/*
 * Client-side render hook that, for an entity with CURSED_TRANSFORMATION, replaces a player's look
 * with the ModelMahoraga body, and adds the sword model when SWORD_OF_EXTERMINATION is also
 * present. Each render event first draws the player through a layerless KleidersSkinRenderer with
 * an empty texture. That draw leaves the current limb poses in the skin renderer's model. The
 * custom model parts copy those poses and are then drawn by KleidersPlayerAnimatedRenderer, while
 * canceling the Pre event hides the normal render. The context, renderers and models are built
 * fresh on every call, so nothing is kept between frames.
 */
package com.welviria.celestialwheel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.welviria.celestialwheel.client.model.ModelMahoraga;
import com.welviria.celestialwheel.client.model.ModelSwordOfExterminationMahoraga;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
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
public class MahoragaTransformationProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The handler takes RenderLivingEvent itself, so it runs for the Pre and Post subclasses
		// alike; only the Pre case is canceled further down.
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
		// Builds a renderer context from the game's shared client objects so that Kleiders
		// renderers and baked model parts can be created on demand each call.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// Render the player with an empty skin so the custom model parts can copy its pose
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			boolean isSlim = false;
			// isSlim stays false for any entity that is not an AbstractClientPlayer. For a client
			// player it is true only when m_108564_ returns exactly "slim", and it is passed
			// straight to the skin renderer.
			if (evtEntity instanceof AbstractClientPlayer) {
				isSlim = (((AbstractClientPlayer) evtEntity).m_108564_().equals("slim"));
			}
			// renderer stays null for anything other than a player renderer; the later reads of it
			// are only reached under the same renderer check.
			renderer = new KleidersSkinRenderer(context, isSlim, texture);
			// With its layers cleared, this pose pass draws only the base body under the empty
			// texture.
			renderer.clearLayers();
			// This draw fills the skin renderer's model with the current pose. Every part copy
			// below reads that model, so the draw must stay ahead of them.
			renderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(),
					evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get())) {
			// The sword needs both effects and a PlayerRenderer not marked KleidersIgnoreCancel.
			// It is drawn before the Mahoraga body in the same frame.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get())
					&& (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel))) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Falls back to the Kleiders default texture when m_135820_ returns null for the
				// sword path; the same pattern picks the body texture below.
				if (ResourceLocation.m_135820_("celestialwheel:textures/entities/swordofextermination.png") != null) {
					texture = new ResourceLocation("celestialwheel:textures/entities/swordofextermination.png");
				}
				ModelSwordOfExterminationMahoraga newModel = new ModelSwordOfExterminationMahoraga(context.m_174023_(ModelSwordOfExterminationMahoraga.LAYER_LOCATION));
				// Only the right arm follows the player, copied from field f_102811_ of the skin
				// renderer's model.
				newModel.RightArm_sub.m_104315_(renderer.m_7200_().f_102811_);
				// m_85836_ and the m_85849_ after the draw are paired around the scale so it stays
				// local to this model; keep them balanced.
				poseStack.m_85836_();
				// x and z use 0.9375 (15/16), matching the body below, but y uses 0.9999, so the
				// sword keeps almost its full height.
				poseStack.m_85841_(0.9375F, 0.9999F, 0.9375F);
				new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(),
						evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();
			}
			// The cancel applies to any LivingEntityRenderer, not only player renderers. The
			// normal model is hidden for every transformed living entity, yet custom models are
			// drawn only for players. Renderers marked KleidersIgnoreCancel are exempt.
			if ((evt.getRenderer() instanceof LivingEntityRenderer) && !(evt.getRenderer() instanceof KleidersIgnoreCancel) && (event instanceof RenderLivingEvent.Pre _evt)) {
				_evt.setCanceled(true);
			}
			if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("celestialwheel:textures/entities/mahoraga.png") != null) {
					texture = new ResourceLocation("celestialwheel:textures/entities/mahoraga.png");
				}
				ModelMahoraga newModel = new ModelMahoraga(context.m_174023_(ModelMahoraga.LAYER_LOCATION));
				// Six parts copy matching fields of the skin renderer's model: LeftLeg from
				// f_102814_, RightLeg from f_102813_, LeftArm_sub from f_102812_, RightArm_sub
				// from f_102811_, Body3 from f_102810_ and Head_sub from f_102808_. A new part
				// that must follow the player needs the same copy before the draw.
				newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
				newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
				newModel.LeftArm_sub.m_104315_(renderer.m_7200_().f_102812_);
				newModel.RightArm_sub.m_104315_(renderer.m_7200_().f_102811_);
				newModel.Body3.m_104315_(renderer.m_7200_().f_102810_);
				newModel.Head_sub.m_104315_(renderer.m_7200_().f_102808_);
				poseStack.m_85836_();
				// Uniform 0.9375 (15/16) on all three axes, undone by the m_85849_ after the draw.
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(),
						evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();
			}
		}
	}
}
