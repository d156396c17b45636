// Stand-in for Minecraft's entity render dispatcher: players are drawn by a player renderer of
// their skin model, other entities by the renderer registered for their type, each made once.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<Object, EntityRenderer<?>> renderers = new HashMap<>();
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}

	public void register(EntityType<?> type, EntityRendererProvider<?> provider) {
		providers.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		Object key = entity instanceof AbstractClientPlayer player ? player.m_108564_() : entity.getType();
		// Renderers are made on first use and cached per type or skin model, unlike Minecraft,
		// which builds them all when resources reload.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(key, k -> {
			Minecraft mc = Minecraft.m_91087_();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, mc.m_91291_(), mc.m_91289_(), itemInHandRenderer, mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			if (entity instanceof AbstractClientPlayer)
				return new PlayerRenderer(context, "slim".equals(k));
			if (!providers.containsKey(k))
				throw new IllegalStateException("No renderer for " + entity.getType());
			return providers.get(k).create(context);
		});
	}

	public <T extends Entity> void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Draws no shadow or fire, unlike Minecraft's dispatcher.
		getRenderer(entity).m_7392_(entity, entity.m_146908_(), partialTick, poseStack, buffer, packedLight);
	}
}
