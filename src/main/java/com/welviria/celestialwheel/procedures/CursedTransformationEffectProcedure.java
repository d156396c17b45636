/*
 * Applies the Cursed Transformation state on the server. It gives a one-tick MAX_HEALTH effect at
 * amplifier 1 and removes every Sword of Light from a player's inventory. It then runs a
 * cursedfate command as the entity at permission level 4 to enable maximum output, and adds three
 * vanilla effects for 15 ticks at amplifier 1. Each effect is only applied on the server side.
 */
package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModItems;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class CursedTransformationEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.MAX_HEALTH.get(), 1, 1, false, false));
		// Items are removed by item type, so stacks with any count or data are cleared, up to 64
		// items.
		if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get())))
			if (entity instanceof Player _player) {
				ItemStack _stkToRemove = new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get());
				_player.m_150109_().m_36022_(p -> p.m_41720_() == _stkToRemove.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The source sits at the entity's position, rotation and level, so @s in the
				// command refers to this entity.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
						("/cursedfate Addon SetMaximumOutput true @s"));
			}
		}
		// These three effects last only 15 ticks, so they persist only while this procedure keeps
		// being called.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 15, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 15, 1, false, false));
	}
}
