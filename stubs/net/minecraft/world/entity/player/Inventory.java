// Stand-in for Minecraft's player inventory: a list of stacks.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
	/**
	 * Here 0 and -1 take and count nothing; Minecraft counts on 0 and clears all on -1.
	 */
	public boolean add(ItemStack stack) {
		return items.add(stack);
	}

	public boolean m_36063_(ItemStack stack) {
		return items.stream().anyMatch(item -> !item.m_41619_() && item.m_41720_() == stack.m_41720_());
	}

	/**
	 * Takes up to maxCount matching items out of the inventory, then out of the crafting slots, and
	 * returns how many it took.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = clear(items, predicate, maxCount);
		return count + clear(craftSlots.items, predicate, maxCount - count);
	}

	private static int clear(List<ItemStack> stacks, Predicate<ItemStack> predicate, int maxCount) {
		int count = 0;
		for (ItemStack stack : stacks) {
			if (count < maxCount && !stack.m_41619_() && predicate.test(stack)) {
				int taken = Math.min(stack.m_41613_(), maxCount - count);
				stack.m_41764_(stack.m_41613_() - taken);
				count += taken;
			}
		}
		return count;
	}
}
