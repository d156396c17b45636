package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModItems;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Applies the cursed-transformation state to an entity: a custom max-health effect, removal of the
 * Sword of Light from a player, and three vanilla effects lasting 60 ticks.
 */
public class CursedTransformationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Effects are only added on the logical server, so a client-side call only touches the
		// inventory.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.MAX_HEALTH.get(), 1, 1, false, false));
		// The check and the removal both compare by item alone, so any count or damage state of
		// the sword matches.
		if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get()))) {
			ItemStack _stkprov = new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get());
			// Removes up to 64 matching items from the inventory and the crafting grid; passing
			// zero would only count them.
			_player.m_150109_().m_36022_(p -> _stkprov.m_41720_() == p.m_41720_(), (int) 64, _player.f_36095_.m_39730_());
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
	}
}
