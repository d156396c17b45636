/*
 * A bare entity for light spears that only passes its type and level to Entity, with no data or
 * behaviour of its own.
 */
package com.welviria.celestialwheel.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LightSpearsEntity extends Entity {
	public LightSpearsEntity(EntityType<? extends LightSpearsEntity> type, Level world) {
		super(type, world);
	}
}
