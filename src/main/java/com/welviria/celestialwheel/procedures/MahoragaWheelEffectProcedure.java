/*
 * Keeps WHEEL_EFFECT and a second vanilla effect running on each player whose CursedfateTechnique
 * variable is "CelestialWheel", and takes WHEEL_EFFECT away while CURSED_TRANSFORMATION is active.
 * The check runs in the END phase of every player tick, and the public overload applies the same
 * logic to any entity.
 */
package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahoragaWheelEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables is used. The literal-first equals
		// returns false on a null field rather than throwing.
		if ("CelestialWheel".equals((entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CelestialwheelModVariables.PlayerVariables())).CursedfateTechnique)) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CelestialwheelModMobEffects.WHEEL_EFFECT.get());
			} else {
				// Both effects are re-applied every tick for only 5 ticks, so they last while the
				// condition holds and lapse within 5 ticks once it fails. The amplifiers are 1 for
				// WHEEL_EFFECT and 2 for f_19605_, and neither shows particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.WHEEL_EFFECT.get(), 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 5, 2, false, false));
			}
		}
	}
}
