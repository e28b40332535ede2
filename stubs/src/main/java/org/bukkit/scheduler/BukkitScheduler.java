/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.scheduler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
	private final ScheduledExecutorService serverThread;

	public BukkitScheduler(ScheduledExecutorService serverThread)
	{
		this.serverThread = serverThread;
	}

	/** Runs the task once on the server thread after the given ticks, 20 to a second. */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks)
	{
		serverThread.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
