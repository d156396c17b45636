/*
 * Registers four sound events. Each is built by SoundEvent.m_262824_ from a ResourceLocation whose
 * namespace and path repeat the register's namespace and entry name.
 */
package com.welviria.celestialwheel.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestialwheelModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "celestialwheel");
	/**
	 * The path matches the entry name, so the registry id and the sound's location agree. The
	 * sound id worldslash has no underscore, unlike the world_slash particle. SLASH is a separate
	 * entry from the particle of the same name because the two registries differ.
	 */
	public static final RegistryObject<SoundEvent> ADAPTATION = REGISTRY.register("adaptation", () -> SoundEvent.m_262824_(new ResourceLocation("celestialwheel", "adaptation")));
	public static final RegistryObject<SoundEvent> CURSEDTRANSFORMATION = REGISTRY.register("cursedtransformation", () -> SoundEvent.m_262824_(new ResourceLocation("celestialwheel", "cursedtransformation")));
	public static final RegistryObject<SoundEvent> SLASH = REGISTRY.register("slash", () -> SoundEvent.m_262824_(new ResourceLocation("celestialwheel", "slash")));
	public static final RegistryObject<SoundEvent> WORLDSLASH = REGISTRY.register("worldslash", () -> SoundEvent.m_262824_(new ResourceLocation("celestialwheel", "worldslash")));
}
