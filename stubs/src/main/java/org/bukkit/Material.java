// Stand-in for the server API: the block types that the plugin uses.
package org.bukkit;

public enum Material {
	FURNACE, BURNING_FURNACE
}
