/*
 * While a living entity has SWORD_OF_EXTERMINATION, this gives it vanilla effect f_19600_ for 60
 * ticks at amplifier 5, without particles, and only when m_5776_ of its level is false.
 */
package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SwordOfExterminationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get())) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 5, false, false));
		}
	}
}
