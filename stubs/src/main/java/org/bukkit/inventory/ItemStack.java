// Stand-in for the server API: an amount of items of one id.
package org.bukkit.inventory;

public class ItemStack {
	final int type, amount;

	public ItemStack(int type) {
		this(type, 1);
	}

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
