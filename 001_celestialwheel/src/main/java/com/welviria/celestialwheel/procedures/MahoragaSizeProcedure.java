package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Marks the player variables as Mahoraga while the cursed transformation effect is active and then
 * refreshes the entity's size.
 */
public class MahoragaSizeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get())) {
			{
				boolean _setval = true;
				// The value is set only if the capability is present; entities without it just get
				// the size refresh.
				entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mahoraga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after the flag is set so the new dimensions are computed from the updated
			// state.
			entity.m_6210_();
		}
	}
}
