/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList
{
	public static void unregisterAll(Listener listener)
	{
		Bukkit.getPluginManager().unregisterEvents(listener);
	}
}
