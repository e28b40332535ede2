/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin
{
	FileConfiguration getConfig();

	void saveConfig();

	File getDataFolder();
}
