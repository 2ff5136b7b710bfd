// Stand-in for the server: loads a plugin jar, enables it, closes a loaded furnace, runs its tasks, disables it.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** Arguments: the plugin jar, then up to three furnace slots as id:amount. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.load(server, new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		plugin.onEnable();
		Block block = new Block(new Location(new World()), Material.FURNACE);
		Furnace furnace = new Furnace(block);
		for (int i = 1; i < args.length; i++) {
			String[] item = args[i].split(":");
			furnace.getInventory().setItem(i - 1, new ItemStack(Integer.parseInt(item[0]), Integer.parseInt(item[1])));
		}
		server.getPluginManager().callEvent(new InventoryCloseEvent(furnace.getInventory()));
		server.getScheduler().runTasks();
		System.out.println(block.getType());
		plugin.onDisable();
	}
}
