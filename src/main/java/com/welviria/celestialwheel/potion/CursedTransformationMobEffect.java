package com.welviria.celestialwheel.potion;

import com.welviria.celestialwheel.procedures.CursedTransformationEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CursedTransformationMobEffect extends MobEffect {
	public CursedTransformationMobEffect() {
		// Classed beneficial, so Ability1Procedure's harmful-effect adaptation never targets this
		// effect.
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so every level of the effect behaves the same.
		CursedTransformationEffectProcedure.execute(entity);
	}

	/**
	 * True on every tick, so the procedure runs each tick the effect is active.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
