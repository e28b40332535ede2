/*
 * Holds one team's data, filled by Methods.loadTeams and stored in Core.teams under its name.
 */
package me.evvodex;

import java.util.List;

import org.bukkit.event.Listener;

public class Teams implements Listener
{
	String name;
	String owner;
	List<String> members;
	List<String> moderators;
	List<String> allies;
	String hq;
	String rally;
	String currentRequest = "";
}
