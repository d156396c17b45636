/*
 * Holds the mod's item register in the celestialwheel namespace. Nothing is created until REGISTRY
 * is attached to an event bus; after that, the supplier builds the SwordOfLightItem stored under
 * sword_of_light.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.item.SwordOfLightItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestialwheelModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "celestialwheel");
	public static final RegistryObject<Item> SWORD_OF_LIGHT = REGISTRY.register("sword_of_light", () -> new SwordOfLightItem());
}
