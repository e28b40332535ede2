/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event
{
	private final Player player;
	private final String message;
	private String format = "<%1$s> %2$s";

	/**
	 * Unlike Bukkit's event, it has no async flag or recipient set.
	 */
	public AsyncPlayerChatEvent(Player player, String message)
	{
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
}
