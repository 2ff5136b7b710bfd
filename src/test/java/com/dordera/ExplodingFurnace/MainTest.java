/*
 * Drives the plugin through the stub server: each test loads it from plugin.yml on the test
 * classpath, enables it, fills an inventory and closes it, then checks the sounds and explosions
 * the stub world recorded. JUnit makes a new instance per test, so this state starts fresh each
 * time.
 */
package com.dordera.ExplodingFurnace;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {
	private final Server server = new Server();
	private final World world = new World();
	private final Block block = new Block(new Location(world), Material.FURNACE);
	private final Furnace furnace = new Furnace(block);

	private JavaPlugin load() throws Exception {
		return JavaPlugin.load(server, getClass().getClassLoader());
	}

	/** Fills the inventory from id, amount pairs, one slot each, closes it and runs its tasks. */
	private void close(Inventory inventory, int... load) throws Exception {
		// Pair k fills slot k, so 46, 32, 46, 32, 263, 1 puts 32 of id 46 in slots 0 and 1 and one
		// of 263 in slot 2.
		for (int i = 0; i < load.length; i += 2) {
			inventory.setItem(i / 2, new ItemStack(load[i], load[i + 1]));
		}
		int before = world.effects.size();
		server.getPluginManager().callEvent(new InventoryCloseEvent(inventory));
		// No effect may appear during the event call itself; the blast has to wait for the
		// scheduled tasks run next.
		assertEquals("the close waited for the blast", before, world.effects.size());
		server.getScheduler().runTasks();
	}

	@Test
	public void enableAndDisableLogNameAndVersion() throws Exception {
		final List<String> lines = new ArrayList<String>();
		JavaPlugin plugin = load();
		// The filter returns true from add, so each message is kept and still logged.
		plugin.getLogger().setFilter(record -> lines.add(record.getMessage()));
		plugin.onEnable();
		plugin.onDisable();
		assertEquals(Arrays.asList("ExplodingFurnace was enabled - version: 1.0", "ExplodingFurnace was disabled - version: 1.0"), lines);
	}

	@Test
	public void closingFullTntLoadWithCoalBlowsFurnaceUp() throws Exception {
		load().onEnable();
		close(furnace.getInventory(), 46, 32, 46, 32, 263, 1);
		assertEquals(Arrays.asList("sound FIZZ volume 10.0 pitch 1.0", "explosion power 30.0 fire true"), world.effects);
		assertFalse(furnace.getInventory().contains(46) || furnace.getInventory().contains(263));
		assertEquals(Material.BURNING_FURNACE, block.getType());
	}

	@Test
	public void otherRulesSetPowerAndFireByLoad() throws Exception {
		load().onEnable();
		int[][] loads = { { 46, 20, 46, 20, 5, 1 }, { 46, 1, 289, 64, 6, 1 }, { 289, 64, 17, 1 }, { 289, 32, 327, 1 }, { 289, 1, 369, 1 } };
		String[] blasts = { "12.0 fire true", "5.0 fire false", "20.0 fire true", "10.0 fire false", "3.0 fire false" };
		for (int i = 0; i < loads.length; i++) {
			close(furnace.getInventory(), loads[i]);
			// Only the newest effect is checked, because earlier closes in this loop also add
			// entries to the shared list.
			assertEquals("explosion power " + blasts[i], world.effects.get(world.effects.size() - 1));
		}
	}

	@Test
	public void noFuelOrNoFurnaceDoesNothing() throws Exception {
		load().onEnable();
		close(furnace.getInventory(), 46, 64);
		// A three-slot inventory whose holder is the plain block rather than a furnace, which the
		// test expects the plugin to ignore.
		Inventory chest = new Inventory(3, block);
		close(chest, 46, 64, 263, 1);
		assertEquals(0, world.effects.size());
		assertTrue(furnace.getInventory().contains(46, 64) && chest.contains(46, 64));
		assertEquals(Material.FURNACE, block.getType());
	}
}
