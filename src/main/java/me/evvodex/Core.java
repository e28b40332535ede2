/*
 * Plugin entry point that keeps the team map and every setting in static fields. On enable it
 * fills these from the config files and registers the listener and both command names. On disable
 * it passes each loaded team to Cmds.saveT.
 */
package me.evvodex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener
{
	/**
	 * Keyed by team name: each top-level key of the main config becomes one entry.
	 */
	static
	HashMap<String, Teams> teams = new HashMap<String, Teams>();
	static 
	List<String> blacklistedtags = new ArrayList<String>();
	/**
	 * The <team> placeholder is replaced with the team name in chat, and loadColors may overwrite
	 * this value.
	 */
	static 
	String tagprefix = "§8[§a<team>§8] §7# §r";
	static 
	int taglength = 16;
	static
	int maxmembers = 10;
	static
	Plugin plugin;
	static 
	String prefix = "";
	static
	boolean memberspvp;
	static 
	boolean alliespvp;

	public void onEnable()
	{
		// This must be set before the loads below, because each of them reads Core.plugin.
		plugin = this;
		getDataFolder().mkdirs();
		Methods.loadTeams();
		Methods.loadColors();
		Methods.loadOptions();
		Bukkit.getConsoleSender().sendMessage("§6Ako imate problemi molq restartiraite celiq server.");
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		getCommand("otbor").setExecutor(new Cmds());
		getCommand("ob").setExecutor(new Cmds());
	}

	public void onDisable()
	{ 
		for(Teams t : teams.values()) Cmds.saveT(t);
	}
}
