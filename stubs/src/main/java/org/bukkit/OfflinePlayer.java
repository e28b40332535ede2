/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit;

public interface OfflinePlayer
{
	boolean isOnline();
}
