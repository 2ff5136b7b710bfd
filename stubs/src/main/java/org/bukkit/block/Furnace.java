// Stand-in for the server API: a furnace block with its three-slot inventory.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Furnace {
	private final Block block;
	private final Inventory inventory = new Inventory(3, this);

	public Furnace(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
