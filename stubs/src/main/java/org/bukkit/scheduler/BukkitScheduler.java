// Stand-in for the server API: runs async tasks on threads of their own and the others on the server's thread.
package org.bukkit.scheduler;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Thread> async = new ArrayList<Thread>();
	private final BlockingQueue<Runnable> sync = new LinkedBlockingQueue<Runnable>();

	public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		async.add(thread);
		thread.start();
	}

	public void runTask(JavaPlugin plugin, Runnable task) {
		sync.add(task);
	}

	/** The server thread's part: runs tasks until no async task is left. */
	public void runTasks() throws InterruptedException {
		for (Thread thread : async) {
			while (thread.isAlive() || !sync.isEmpty()) {
				Runnable task = sync.poll(10, TimeUnit.MILLISECONDS);
				if (task != null) {
					task.run();
				}
			}
		}
	}
}
