/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.entity;

public interface Entity
{
}
