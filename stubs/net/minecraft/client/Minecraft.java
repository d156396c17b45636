// Stand-in for Minecraft's client. It puts nothing on a screen. Building it fires the mods' model
// layer, entity renderer and particle provider events, as the game's resource loading does; the
// host logs it in as a player and has entities drawn into a recording MultiBufferSource.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager();

	private Minecraft() {
		ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(entityModels));
		ModLoader.postEvent(new EntityRenderersEvent.RegisterRenderers(entityRenderDispatcher));
		ModLoader.postEvent(new RegisterParticleProvidersEvent(particleEngine));
	}

	/**
	 * Builds the client on the first call, so this never returns null here, unlike Minecraft,
	 * whose instance exists only once the game has been started.
	 */
	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/**
	 * Joins the server as the named player.
	 */
	public LocalPlayer login(String name) {
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer(f_91073_, name);
		return f_91074_;
	}

	/**
	 * Whether this client is the one that the server player is played from.
	 */
	public boolean plays(ServerPlayer player) {
		return f_91074_ != null && f_91074_.m_7755_().getString().equals(player.m_7755_().getString());
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}
}
