/*
 * Draws a light spear entity. It renders ModelLightSpear into the buffer of the render type for
 * the spear's single texture, untinted and with no overlay. It then lets the base renderer add
 * whatever it draws.
 */
package com.welviria.celestialwheel.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.welviria.celestialwheel.client.model.ModelLightSpear;
import com.welviria.celestialwheel.entity.LightSpearsEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LightSpearsRenderer extends EntityRenderer<LightSpearsEntity> {
	private static final ResourceLocation texture = new ResourceLocation("celestialwheel:textures/entities/lightspears.png");
	private final ModelLightSpear<LightSpearsEntity> model;

	public LightSpearsRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is baked from the context's layer at ModelLightSpear.LAYER_LOCATION, so that
		// layer must be known to the context.
		model = new ModelLightSpear<>(context.m_174023_(ModelLightSpear.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(LightSpearsEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The texture comes through m_5478_, so changing it there changes what is drawn; colour
		// 1,1,1,1 leaves the texture untinted.
		model.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110446_(this.m_5478_(entityIn))), packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// The base renderer runs after the model, so its output lands on top.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(LightSpearsEntity entity) {
		return texture;
	}
}
