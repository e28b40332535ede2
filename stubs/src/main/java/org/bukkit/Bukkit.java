/* Stand-in for Bukkit's API: only what StanClans calls, answered by the stand-in server. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	static Server server;

	public static CommandSender getConsoleSender() { return server.console; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static OfflinePlayer getOfflinePlayer(String name) { return () -> server.players.containsKey(name); }
	/**
	 * Exact, case-sensitive lookup, whereas Bukkit's getPlayer also matches a case-insensitive
	 * name prefix.
	 */
	public static Player getPlayer(String name) { return server.players.get(name); }
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
}
