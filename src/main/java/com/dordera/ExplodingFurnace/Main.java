/*
 * When an inventory closes, this code checks whether a furnace holds a qualifying item together
 * with any of the ids 263, 5, 6, 17, 327 or 369. If so, it empties the furnace, turns the block
 * into a burning furnace, and after a delay plays a fizz sound and sets off an explosion at the
 * block. Six branches are tried in order: item 46 at 64, at 32, then at any count, then item 289
 * the same way. The first match sets the explosion power. The delays run on an async task that
 * hands each world action back to the main thread through the scheduler.
 */
package com.dordera.ExplodingFurnace;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The class is both the plugin and the event listener, so one instance handles its own lifecycle
 * and the close events.
 */
public final class Main extends JavaPlugin implements Listener{
	public static Main plugin;
	public Location loc;
    @Override
    public void onEnable(){
    	// Registers this instance as a listener, with itself as owner; without this call
    	// onInventoryClose never runs.
    	getServer().getPluginManager().registerEvents(this, this);
		PluginDescriptionFile pdfile = this.getDescription();
		this.getLogger().info(pdfile.getName() + " was enabled - version: " + pdfile.getVersion());
		}

    @Override
    public void onDisable(){
    	PluginDescriptionFile pdfile = this.getDescription();
		this.getLogger().info(pdfile.getName() + " was disabled - version: " + pdfile.getVersion());

    }
    
   
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e){
      // Only inventories held by a furnace go on; closing any other inventory does nothing.
      if(e.getInventory().getHolder() instanceof Furnace){  
    	// Built with amount 1; containsAtLeast below adds up matching stacks across slots, so the
    	// 32 thresholds count a total rather than a single stack.
    	final ItemStack TNT = new ItemStack(46);
    	final ItemStack Sulphur = new ItemStack(289);
    	final BukkitScheduler s = getServer().getScheduler();
        // Branches run from the strictest threshold down, and only the first match fires. For
        // example, 40 of id 46 plus id 263 fails this 64 test, passes the 32 test and gives power
        // 12, while 10 of it reaches the third branch with power 5. The fuel test is the same in
        // every branch.
        if (e.getInventory().contains(46, 64) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
        	Furnace f = (Furnace) e.getInventory().getHolder();
       		final Block b = f.getBlock();
       		
       		// Emptying first consumes the items even though the blast comes later, so a later
       		// close finds nothing to match unless items are put back.
       		f.getInventory().clear();
       		b.setType(Material.BURNING_FURNACE);
			// Sleeping on this task rather than the main thread keeps the server ticking during
			// the 1.5 second fuse. World calls are not made from this thread but passed back with
			// runTask.
			s.runTaskAsynchronously(this, () -> {
       		try {
			    Thread.sleep(500);
			} 
       		catch(InterruptedException ex) {
			    // Restores the interrupt flag; the next sleep then throws at once, so an
			    // interrupted fuse skips its remaining delay but still plays the sound and
			    // explodes.
			    Thread.currentThread().interrupt();
			}
			// The sound plays 0.5 s after the close and the explosion follows at 1.5 s, each on
			// the main thread.
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				Thread.currentThread().interrupt();
			}
			
			// Power 30 with fire, the largest of the six branches.
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 30.0f, true));
			});
		
        }
        else
          if (e.getInventory().containsAtLeast(TNT, 32) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
        	// Second tier: 32 or more of id 46 in total gives power 12 with fire.
        	Furnace f = (Furnace) e.getInventory().getHolder();
       		final Block b = f.getBlock();
      		f.getInventory().clear();
       		b.setType(Material.BURNING_FURNACE);
			s.runTaskAsynchronously(this, () -> {
       		try {
			    Thread.sleep(500);
			} 
       		catch(InterruptedException ex) {
			    Thread.currentThread().interrupt();
			}
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				 Thread.currentThread().interrupt();
					}
			
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 12.0f, true));
			});
			
      	}
        else
      		if (e.getInventory().contains(46) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
      			// Any amount of id 46 down to one gives power 5, using the two-argument call,
      			// which sets no fire.
      			Furnace f = (Furnace) e.getInventory().getHolder();
      			final Block b = f.getBlock();
       			f.getInventory().clear();
       			b.setType(Material.BURNING_FURNACE);
			s.runTaskAsynchronously(this, () -> {
       			try {
       				Thread.sleep(500);
       			} 
       		catch(InterruptedException ex) {
			    Thread.currentThread().interrupt();
			}
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				 Thread.currentThread().interrupt();
			}
			
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 5.0f));
			});
			
      		}
      		else
      			if (e.getInventory().contains(289, 64) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
      				// Item 289 is reached only when no id 46 is present, because the third id 46
      				// branch catches any amount of it with fuel; 64 of item 289 gives power 20
      				// with fire.
      				Furnace f = (Furnace) e.getInventory().getHolder();
      				final Block b = f.getBlock();
       				f.getInventory().clear();
       				b.setType(Material.BURNING_FURNACE);
			s.runTaskAsynchronously(this, () -> {
			    
			try {
			    Thread.sleep(500);
			} 
       		catch(InterruptedException ex) {
			    Thread.currentThread().interrupt();
			}
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				 Thread.currentThread().interrupt();
			}
			
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 20.0f, true));
			});
			
      			}
      			else
      				if (e.getInventory().containsAtLeast(Sulphur, 32) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
      					// 32 or more of item 289, summed across stacks, gives power 10 with no
      					// fire.
      					Furnace f = (Furnace) e.getInventory().getHolder();
      					final Block b = f.getBlock();
       					f.getInventory().clear();
       					b.setType(Material.BURNING_FURNACE);
			s.runTaskAsynchronously(this, () -> {
			    
			try {
			    Thread.sleep(500);
			} 
       		catch(InterruptedException ex) {
			    Thread.currentThread().interrupt();
			}
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				 Thread.currentThread().interrupt();
			}
			
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 10.0f));
			});
      				}
      				else
      					if (e.getInventory().contains(289) && (e.getInventory().contains(263) || e.getInventory().contains(5) || e.getInventory().contains(6) || e.getInventory().contains(17) || e.getInventory().contains(327) || e.getInventory().contains(369))){
      						// Lowest tier: any amount of item 289 gives power 3 with no fire.
      						// Without a listed fuel id none of the six branches fires, and the
      						// furnace is left untouched.
      						Furnace f = (Furnace) e.getInventory().getHolder();
      						final Block b = f.getBlock();
       						f.getInventory().clear();
       						b.setType(Material.BURNING_FURNACE);
			s.runTaskAsynchronously(this, () -> {
			    
			try {
			    Thread.sleep(500);
			} 
       		catch(InterruptedException ex) {
			    Thread.currentThread().interrupt();
			}
			s.runTask(this, () -> b.getLocation().getWorld().playSound(b.getLocation(), Sound.FIZZ, 10.0F, 1.0F));
			try {
			    Thread.sleep(1000);
			} 
			catch(InterruptedException ex) {
				 Thread.currentThread().interrupt();
			}
			
			s.runTask(this, () -> b.getLocation().getWorld().createExplosion(b.getLocation(), 3.0f));
			});
					}
       	}
    }
}
