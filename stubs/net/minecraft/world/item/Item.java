// Stand-in for Minecraft's item; the stand-in keeps none of its properties.
package net.minecraft.world.item;

public class Item {
	public Item(Item.Properties properties) {
	}

	public static class Properties {
	}
}
