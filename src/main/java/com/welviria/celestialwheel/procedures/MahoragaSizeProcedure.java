/*
 * On every END-phase player tick, sets the capability's Mahoraga flag from whether Cursed
 * Transformation is active and syncs it. The entity's dimensions are refreshed while the flag is
 * set and once more on the tick it drops. The public execute(Entity) runs the same logic for
 * outside callers without an event.
 */
package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahoragaSizeProcedure {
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
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get()) : false)) {
			{
				boolean _setval = true;
				// Set and synced on every tick of the effect, not only when it changes.
				entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mahoraga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Dimensions are refreshed every tick while transformed, and once more on the tick the
			// flag drops, so the size goes back when the effect ends.
			entity.m_6210_();
		} else {
			// When there is no capability, a default PlayerVariables is read, and with it the
			// check that follows decides whether a final refresh is needed.
			boolean _wasMahoraga = entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CelestialwheelModVariables.PlayerVariables()).Mahoraga;
			{
				boolean _setval = false;
				entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mahoraga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (_wasMahoraga)
				entity.m_6210_();
		}
	}
}
