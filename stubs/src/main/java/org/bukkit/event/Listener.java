/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.event;

public interface Listener
{
}
