// Stand-in for the server API: the sounds that the plugin plays.
package org.bukkit;

public enum Sound {
	FIZZ
}
