package com.welviria.celestialwheel.init;

import com.welviria.celestialwheel.potion.CursedTransformationMobEffect;
import com.welviria.celestialwheel.potion.MahoragaHitboxMobEffect;
import com.welviria.celestialwheel.potion.MaxHealthMobEffect;
import com.welviria.celestialwheel.potion.ReturnHumanFormMobEffect;
import com.welviria.celestialwheel.potion.SwordOfExterminationMobEffect;
import com.welviria.celestialwheel.potion.WheelEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Effect ids are fixed under the "celestialwheel" namespace; renaming one orphans saved effect
 * data and any commands that name it.
 */
public class CelestialwheelModMobEffects {
	/**
	 * Nothing is registered until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "celestialwheel");
	/**
	 * Suppliers run only during registration, so the effect classes are built then, not when this
	 * class loads.
	 */
	public static final RegistryObject<MobEffect> SWORD_OF_EXTERMINATION = REGISTRY.register("sword_of_extermination", () -> new SwordOfExterminationMobEffect());
	public static final RegistryObject<MobEffect> MAX_HEALTH = REGISTRY.register("max_health", () -> new MaxHealthMobEffect());
	public static final RegistryObject<MobEffect> WHEEL_EFFECT = REGISTRY.register("wheel_effect", () -> new WheelEffectMobEffect());
	public static final RegistryObject<MobEffect> CURSED_TRANSFORMATION = REGISTRY.register("cursed_transformation", () -> new CursedTransformationMobEffect());
	public static final RegistryObject<MobEffect> RETURN_HUMAN_FORM = REGISTRY.register("return_human_form", () -> new ReturnHumanFormMobEffect());
	public static final RegistryObject<MobEffect> MAHORAGA_HITBOX = REGISTRY.register("mahoraga_hitbox", () -> new MahoragaHitboxMobEffect());
}
