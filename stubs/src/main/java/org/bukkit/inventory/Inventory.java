// Stand-in for the server API: slots of item stacks and the holder they belong to.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final Object holder;

	public Inventory(int size, Object holder) {
		items = new ItemStack[size];
		this.holder = holder;
	}

	public Object getHolder() {
		return holder;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public boolean contains(int type) {
		return contains(type, 1);
	}

	public boolean contains(int type, int amount) {
		int count = 0;
		for (ItemStack item : items) {
			if (item != null && item.type == type) {
				count += item.amount;
			}
		}
		return count >= amount;
	}

	/**
	 * Matches only the id here; Bukkit's containsAtLeast also compares the stack's data and
	 * metadata.
	 */
	public boolean containsAtLeast(ItemStack item, int amount) {
		return contains(item.type, amount);
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
