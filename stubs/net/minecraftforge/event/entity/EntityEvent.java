// Stand-in for Forge's entity events; Size is posted when an entity refreshes its dimensions.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	private final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public static class Size extends EntityEvent {
		public Size(Entity entity) {
			super(entity);
		}
	}
}
