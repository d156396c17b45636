/*
 * Gives every Player entity this mod's PlayerVariables and keeps the client's copy in step.
 * Registering the type lets the capability resolve. The attach handler then gives each player its
 * own provider, which answers only for this capability. A server-side change reaches the client
 * only when syncPlayerVariables runs after the fields are set, as the command procedure does. The
 * message then carries both values, and handler copies them into the client player's object.
 */
package com.welviria.celestialwheel.network;

import com.welviria.celestialwheel.CelestialwheelMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's own player variables: the technique the procedures read and the Mahoraga flag.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CelestialwheelModVariables {
	/**
	 * The token resolves to the live capability once init has registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider; for any other entity getCapability gives an empty
			// optional, so ifPresent skips and orElse falls back.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("celestialwheel", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional wraps the same holder on every call, so all readers and writers of one
		 * player share one object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result from this provider.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Starts empty and false; an empty technique still writes and reads back cleanly.
		 */
		public String CursedfateTechnique = "";
		public boolean Mahoraga = false;

		/**
		 * Sends both values to the player's own client; other entities have no client to sync.
		 */
		public void syncPlayerVariables(Entity entity) {
			// For anything but a server player nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				CelestialwheelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Reads must follow the order buffer writes them, string then boolean, or the fields
			// get the wrong bytes.
			this.data.CursedfateTechnique = buffer.readUtf();
			this.data.Mahoraga = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the live object, so its values are read when the message is encoded.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeUtf(message.data.CursedfateTechnique);
			buffer.writeBoolean(message.data.Mahoraga);
		}

		/**
		 * Runs on the client, where the values are copied into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the client player has no capability, the values go into a throwaway object
				// and the client keeps no copy.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.CursedfateTechnique = message.data.CursedfateTechnique;
				variables.Mahoraga = message.data.Mahoraga;
			});
			// The packet is marked handled at once; the copying itself runs later through
			// enqueueWork on the client's main thread.
			context.setPacketHandled(true);
		}
	}
}
