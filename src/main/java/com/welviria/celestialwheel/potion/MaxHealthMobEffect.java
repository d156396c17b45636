package com.welviria.celestialwheel.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Holds no behaviour of its own; the procedures test for it.
 */
public class MaxHealthMobEffect extends MobEffect {
	public MaxHealthMobEffect() {
		// Classed beneficial, so the harmful-effect adaptation never blocks it.
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
