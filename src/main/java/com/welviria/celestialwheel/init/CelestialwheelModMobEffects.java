/*
 * Declares the mod's custom status effects in a deferred registry under the "celestialwheel"
 * namespace. Each entry's supplier builds its effect instance only when the registry fires. Until
 * then each RegistryObject holds just the id, for example celestialwheel:light_sword.
 */
package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.potion.CursedTransformationMobEffect;
import com.welviria.celestialwheel.potion.LightSwordMobEffect;
import com.welviria.celestialwheel.potion.MahoragaHitboxMobEffect;
import com.welviria.celestialwheel.potion.MaxHealthMobEffect;
import com.welviria.celestialwheel.potion.ReturnHumanFormMobEffect;
import com.welviria.celestialwheel.potion.SwordOfExterminationMobEffect;
import com.welviria.celestialwheel.potion.WheelEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestialwheelModMobEffects {
	/**
	 * Each id registered here must be unique within this namespace.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "celestialwheel");
	/**
	 * The supplier is called at registration time rather than at class load, so the effect class
	 * is constructed inside the registry event.
	 */
	public static final RegistryObject<MobEffect> SWORD_OF_EXTERMINATION = REGISTRY.register("sword_of_extermination", () -> new SwordOfExterminationMobEffect());
	public static final RegistryObject<MobEffect> MAX_HEALTH = REGISTRY.register("max_health", () -> new MaxHealthMobEffect());
	public static final RegistryObject<MobEffect> WHEEL_EFFECT = REGISTRY.register("wheel_effect", () -> new WheelEffectMobEffect());
	public static final RegistryObject<MobEffect> CURSED_TRANSFORMATION = REGISTRY.register("cursed_transformation", () -> new CursedTransformationMobEffect());
	public static final RegistryObject<MobEffect> RETURN_HUMAN_FORM = REGISTRY.register("return_human_form", () -> new ReturnHumanFormMobEffect());
	public static final RegistryObject<MobEffect> MAHORAGA_HITBOX = REGISTRY.register("mahoraga_hitbox", () -> new MahoragaHitboxMobEffect());
	public static final RegistryObject<MobEffect> LIGHT_SWORD = REGISTRY.register("light_sword", () -> new LightSwordMobEffect());
}
