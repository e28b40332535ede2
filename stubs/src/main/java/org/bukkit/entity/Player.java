/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender, OfflinePlayer
{
	String getDisplayName();

	Location getLocation();

	void teleport(Location location);
}
