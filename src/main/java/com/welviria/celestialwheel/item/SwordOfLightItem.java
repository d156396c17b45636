/*
 * An item with default properties and no behaviour of its own.
 */
package com.welviria.celestialwheel.item;

import net.minecraft.world.item.Item;

public class SwordOfLightItem extends Item {
	public SwordOfLightItem() {
		super(new Item.Properties());
	}
}
