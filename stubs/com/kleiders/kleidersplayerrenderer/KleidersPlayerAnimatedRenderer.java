// Stand-in for the Kleiders player renderer's animated renderer: it draws the model that it is
// given with the texture that it is given, in the pose the caller has set.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerAnimatedRenderer {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersPlayerAnimatedRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<?> model) {
		this.texture = texture;
		this.model = model;
	}

	public void render(AbstractClientPlayer entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110446_(texture)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
