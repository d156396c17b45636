package com.welviria.celestialwheel.potion;

import com.welviria.celestialwheel.procedures.SwordOfExterminationEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SwordOfExterminationMobEffect extends MobEffect {
	public SwordOfExterminationMobEffect() {
		// Beneficial category, so Ability1Procedure's adaptation never blocks this effect.
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed on, so every level of the effect behaves the same.
		SwordOfExterminationEffectProcedure.execute(entity);
	}

	/**
	 * True on every tick, so the procedure runs each tick the effect is active.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
