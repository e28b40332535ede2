/*
 * Loads the plugin's state into Core's static fields. Teams come from the main config, where each
 * top-level key is a team name. Message prefixes come from colors.yml and options from
 * options.yml. Any missing key is first written with Core's current value and saved, then every
 * value is read back from the file.
 */
package me.evvodex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Methods
{
	static void loadTeams()
	{
		// getKeys(false) returns only top-level keys, so nested keys such as owner are not read as
		// teams.
		for(String s : Core.plugin.getConfig().getKeys(false))
		{
			//s = team name
			FileConfiguration f = Core.plugin.getConfig();
			String owner = f.getString(s + ".owner");
			List<String> members = f.getStringList(s + ".members");
			List<String> mods = f.getStringList(s + ".moderators");
			List<String> allies = f.getStringList(s + ".allies");
			// hq and rally are kept as raw strings. They are not parsed here.
			String hq = f.getString(s + ".hq");
			String rally = f.getString(s + ".rally");
			Teams team = new Teams();
			Core.teams.put(s, team);
			if(allies != null) team.allies = allies;
			else team.allies = new ArrayList<String>();
			team.name = s;
			team.hq = hq;
			team.members = members;
			team.moderators = mods;
			team.owner = owner;
			team.rally = rally;
		}
	}
	
	static void loadColors()
	{
		try
		{
			// A new, empty file loads as an empty configuration, so every default below is written
			// on first run.
			File file = new File(Core.plugin.getDataFolder() + "/colors.yml");
			if(!file.exists()) file.createNewFile();
			YamlConfiguration c = YamlConfiguration.loadConfiguration(file);
			if(!c.contains("prefix"))
			{
				c.set("prefix", "&4*---&f");
				c.save(file);
			}
			if(!c.contains("tagprefix"))
			{
				c.set("tagprefix", Core.tagprefix);
				c.save(file);
			}
			// "&4*---&f" becomes "§4*---§f". If createNewFile or save throws, these reads are
			// skipped and the fields keep their initial values.
			Core.prefix = c.getString("prefix").replace("&", "§");
			Core.tagprefix = c.getString("tagprefix").replace("&", "§");
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	static void loadOptions()
	{
		try
		{
			File f = new File(Core.plugin.getDataFolder() + "/options.yml");
			if(!f.exists()) f.createNewFile();
			YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
			if(!c.contains("blacklistedtags"))
			{
				// Defaults are appended to the current list only when the key is absent, and the
				// list is then replaced by the file's copy below.
				Core.blacklistedtags.add("owner");
				Core.blacklistedtags.add("admin");
				Core.blacklistedtags.add("mod");
				Core.blacklistedtags.add("moderator");
				Core.blacklistedtags.add("helper");
				c.set("blacklistedtags", Core.blacklistedtags);
				c.save(f);
			}
			if(!c.contains("taglength"))
			{
				c.set("taglength", Core.taglength);
				c.save(f);
			}
			if(!c.contains("memberspvp"))
			{
				// memberspvp has no initializer, so the first run writes false and hits between
				// members are cancelled.
				c.set("memberspvp", Core.memberspvp);
				c.save(f);
			}
			if(!c.contains("alliespvp"))
			{
				c.set("alliespvp", Core.alliespvp);
				c.save(f);
			}
			if(!c.contains("maxmembers"))
			{
				c.set("maxmembers", Core.maxmembers);
				c.save(f);
			}
			Core.maxmembers = c.getInt("maxmembers");
			Core.blacklistedtags = c.getStringList("blacklistedtags");
			Core.taglength = c.getInt("taglength");
			Core.memberspvp = c.getBoolean("memberspvp");
			Core.alliespvp = c.getBoolean("alliespvp");
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
