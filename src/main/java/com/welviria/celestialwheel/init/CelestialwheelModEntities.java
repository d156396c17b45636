/*
 * Holds the mod's entity types in a deferred register under celestialwheel, which
 * CelestialwheelMod puts on the mod bus. Its one entry, light_spears, is a MISC-category type that
 * builds LightSpearsEntity through its constructor.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.entity.LightSpearsEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestialwheelModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "celestialwheel");
	public static final RegistryObject<EntityType<LightSpearsEntity>> LIGHT_SPEARS = REGISTRY.register("light_spears",
			() -> EntityType.Builder.<LightSpearsEntity>m_20704_(LightSpearsEntity::new, MobCategory.MISC).m_20712_("light_spears"));
}
