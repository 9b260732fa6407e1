// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public long next, period;
	private Server server;

	/**
	 * Returns void, where Bukkit's returns the scheduled BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		server = plugin.getServer();
		next = server.ticks + delay;
		this.period = period;
		server.tasks.add(this);
	}

	public void cancel() {
		server.tasks.remove(this);
	}
}
