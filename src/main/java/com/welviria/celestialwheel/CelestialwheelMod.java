/*
 * Sets up the mod when Forge builds it. The constructor puts each of the five deferred registers
 * on the mod event bus, so their entries are registered there. It then registers the
 * player-variable sync message on the mod's network channel.
 */
package com.welviria.celestialwheel;

import com.welviria.celestialwheel.init.CelestialwheelModEntities;
import com.welviria.celestialwheel.init.CelestialwheelModItems;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.init.CelestialwheelModParticleTypes;
import com.welviria.celestialwheel.init.CelestialwheelModSounds;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("celestialwheel")
public class CelestialwheelMod {
	public static final String MODID = "celestialwheel";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and server checks require the peer to report protocol "1"; any other version
	 * string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CelestialwheelMod() {
		// Each register is filled only once it is on the mod bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CelestialwheelModSounds.REGISTRY.register(bus);
		CelestialwheelModItems.REGISTRY.register(bus);
		CelestialwheelModEntities.REGISTRY.register(bus);
		CelestialwheelModMobEffects.REGISTRY.register(bus);
		CelestialwheelModParticleTypes.REGISTRY.register(bus);
		// Discriminator 0 belongs to this message, so any further message on the channel needs
		// another id; buffer encodes, the buffer constructor decodes and handler applies.
		PACKET_HANDLER.registerMessage(0, CelestialwheelModVariables.PlayerVariablesSyncMessage.class, CelestialwheelModVariables.PlayerVariablesSyncMessage::buffer,
				CelestialwheelModVariables.PlayerVariablesSyncMessage::new, CelestialwheelModVariables.PlayerVariablesSyncMessage::handler);
	}
}
