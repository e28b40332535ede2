/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.command;

public abstract class Command
{
}
