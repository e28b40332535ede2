/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private YamlConfiguration config;

	/** Called by the server before onEnable: the data folder is plugins/<name>, and it may not exist yet. */
	public final void init(File dataFolder, Map<String, PluginCommand> commands)
	{
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public FileConfiguration getConfig()
	{
		if(config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig()
	{
		try
		{
			getConfig();
			dataFolder.mkdirs();
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
