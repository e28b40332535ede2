/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.command;

public interface CommandSender
{
	String getName();

	void sendMessage(String message);
}
