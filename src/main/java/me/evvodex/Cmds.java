package me.evvodex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class Cmds implements CommandExecutor {

	
	/**
	 * Names of players whose delayed teleport is still pending. delayTp adds a name and removes it
	 * after teleporting.
	 */
	static HashSet<String> delay = new HashSet<String>();
	static String noteam = (Core.prefix + "§e§l§k::§r §aNqmash otbor §e§l§k::");
	static String hasteam = (Core.prefix + "§e§l§k::§r §aTi si v otbor §e§l§k::");
	static String noperms = (Core.prefix + "You don't have enough authority");

	static List<String> chat = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Commands: /otbor suzdai <name> - Suzdava otbora
		// /otbor dobavi <igrach> - dobavq igrach v otbora
		// /otbor napusni - napuska otbora. Ako e sefa - iztriva go
		// /otbor napravi-mod <ime> - naprava igrach mod.
		// /otbor info <otbor> - info za opredelen otbor
		// /otbor chat - chat za opredelen otbor
		// /otbor izritai <igrach> - izrita opredelen igrach
		if (args.length == 0) {
			usage(sender);
		} else if (args.length == 1) {
			//TEAM NAPUSNI
			if (args[0].equalsIgnoreCase("napusni")) {
				// The leave notice goes out before removePlayer, so the leaving player is still in
				// members and receives it too.
				if (hasTeam(sender.getName())) {
					if (!isOwner(sender)) {
						Teams team = getT(sender.getName());
						for (String user : team.members) {
							msg(user, sender.getName() + " napusna otbora!");
						}
						removePlayer(sender);
					} else {
						// When the owner leaves, the whole team is deleted instead.
						deleteTeam(sender);
						sender.sendMessage(Core.prefix + "Otbora e iztrit!!");
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("hq")) {
				if (hasTeam(sender.getName())) {
					// hasHq rejects the "notset" placeholder first. Without this check, loadHq
					// would try to parse "notset" as a location and throw.
					if (hasHq(sender)) {
						sender.sendMessage("Please wait 5 seconds, don't move.");
						// getP casts the sender to Player, so this branch needs a player sender. A
						// console sender would throw ClassCastException.
						delayTp(getP(sender),loadHq(sender));
					} else {
						sender.sendMessage(Core.prefix + "No hq found");
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("rally")) {
				if (hasTeam(sender.getName())) {
					if (hasRally(sender)) {
						sender.sendMessage("Please wait 5 seconds, don't move.");
						delayTp(getP(sender),loadRally(sender));
					} else {
						sender.sendMessage(Core.prefix + "No Rally found");
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else
			//TEAM CHAT
			if (args[0].equalsIgnoreCase("chat")) {
				if (hasTeam(sender.getName())) {
					if (chat.contains(sender.getName())) {
						chat.remove(sender.getName());
						sender.sendMessage(Core.prefix + "Chat diactivated");
					} else {
						chat.add(sender.getName());
						sender.sendMessage(Core.prefix + "Chat activated");
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("sethq")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender);
					if (isOwner(sender) || isModerator(sender,team)) {
						Location l = getP(sender).getLocation();
						// Stored as "world,x,y,z,pitch,yaw" with whole block coordinates, for
						// example "world,10,64,-5,12.5,90.0". loc() reads the fields back by this
						// index order, so both must change together.
						String newLoc = l.getWorld().getName()+","+l.getBlockX()+","+l.getBlockY()+","+l.getBlockZ()+","+l.getPitch()+","+l.getYaw();
						getT(sender).hq = newLoc;
						Core.plugin.getConfig().set(getT(sender).name + ".hq", newLoc);
						Core.plugin.saveConfig();
						sender.sendMessage(Core.prefix + "Hq was set!");
					} else {
						sender.sendMessage(noperms);
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("setrally")) { 
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender);
					if (isOwner(sender) || isModerator(sender,team)) {
						Location l = getP(sender).getLocation();
						String newLoc = l.getWorld().getName()+","+l.getBlockX()+","+l.getBlockY()+","+l.getBlockZ()+","+l.getPitch()+","+l.getYaw();
						getT(sender).rally = newLoc;
						Core.plugin.getConfig().set(getT(sender).name + ".rally", newLoc);
						Core.plugin.saveConfig();
						sender.sendMessage(Core.prefix + "Rally was set!");
					} else {
						sender.sendMessage(noperms);
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("info")) {
					if (hasTeam(sender.getName())) {
				Teams t = getT(sender);
				displayInfo(sender,t);
					} else {
						sender.sendMessage(noteam);
					}
			} else if (args[0].equalsIgnoreCase("accept")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender);
					if (isOwner(sender) || isModerator(sender, team)) {
						// currentRequest holds at most one pending ally request, and "" means
						// none. A newer request from another team overwrites it.
						if (!team.currentRequest.equals("")) {
							// The requesting team may have been disbanded since it sent the
							// request.
							if (Core.teams.containsKey(team.currentRequest)) {
								// An alliance is recorded on both teams, so the other team's list
								// is updated too.
								team.allies.add(team.currentRequest);
								Teams accepted = Core.teams.get(team.currentRequest);
								msgT(accepted,Core.prefix + team.name + " accepted your allies request");
								accepted.allies.add(team.name);
								team.currentRequest = "";
							} else {
								sender.sendMessage(Core.prefix + "The team that you are trying to accept no longer exists");
							}
						} else {
							sender.sendMessage(Core.prefix + "There is no one left to accept!");
						}
					} else {
						sender.sendMessage(noperms);
					}
				} else {
					sender.sendMessage(noteam);
				}
				
			}
			else {
			usage(sender);
			}
		} else if (args.length == 2) {
			//TEAM INFO <OTBOR>
			if (args[0].equalsIgnoreCase("info")) {
				String searchFor = args[1];
				if (Core.teams.containsKey(searchFor)) {
					Teams team = Core.teams.get(searchFor);
					displayInfo(sender,team);
				} else {
					sender.sendMessage(Core.prefix + "Otbora ne e nameren");
				}
			} else 
			//TEAM DOBAVI <PLAYER>
			if (args[0].equalsIgnoreCase("dobavi")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender);
					//if the player is the owner or mod
					if (isOwner(sender) || isModerator(sender, team)) {
						//if the name equals or below 16 chars.
						if (args[1].length() <= 16) {
							// Equal to maxmembers counts as full. A team with 5 of 5 members
							// cannot add anyone.
							if (team.members.size() < Core.maxmembers) {
								//if the name matches characters [a-zA-Z0-9_]
								if (args[1].matches("^[a-zA-Z0-9_]*$")) {
									//if the person is not already in this team
									if (!isMember(args[1], team)) {
										//if the person is not in another team
										if (!hasTeam(args[1])) {
											//add the player to the team and notify him
											team.members.add(args[1]);
											sender.sendMessage(Core.prefix + "Player is now part of the team!");
											msg(args[1], sender.getName()+ " §ate dobavi v otbora ti :)"); 
											return true;
										} else { // if he is in another team, disallow.
											sender.sendMessage(Core.prefix + "§e§l§k::§r §aTozi igrach e v drug otbor! §e§l§k::");
										}
									} else {
										sender.sendMessage(Core.prefix +"§e§l§k::§r §aTozi igrach e v tvoq otbor! §e§l§k::");
									}
								} else { // if the name has any other character than (a-zA-Z0-9_) disallow
									sender.sendMessage(Core.prefix +"Invalid characters, allowed: a-z A-Z _ 0-9");
								}
							} else {
								sender.sendMessage(Core.prefix + "You have "+team.members.size()+"/"+Core.maxmembers+" igrachi veche!");
								return true;
							}
						} else { // if the name is longer than 16 chars
							sender.sendMessage(Core.prefix + "Minecraft usernames are not longer than 16 characters");
						}
						
						//if it isn't then notify the player
					} else {
						sender.sendMessage(noperms);
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else
			//TEAM IZRITAI <PLAYER>
			if (args[0].equalsIgnoreCase("izritai")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender);
					//if the player is an owner or moderator
					if (isOwner(sender) || isModerator(sender, team)) {
						//if the command sender is trying to kick himself or the owner - disallow
						if (sender.getName().equalsIgnoreCase(args[1]) || team.owner.equalsIgnoreCase(args[1])) {
							sender.sendMessage(Core.prefix + "Nope!");
							return true;
						}
						if (team.members.contains(args[1])) {
							//remove the player
							team.members.remove(args[1]);
							sender.sendMessage(Core.prefix + "§aBeashe premahnat!");
							//notify the kicked user that he isnt in a team anymore
							msg(args[1],(Core.prefix + "§aTi beshe premahnat ot otbora ti"));
						}
						if (team.moderators.contains(args[1])) {
							//remove the player
							team.moderators.remove(args[1]);
							//notify the player
							sender.sendMessage(Core.prefix + "§aIgracha e izritan!");
							//notify the mod that he has been removed from moderator
							msg(args[1],(Core.prefix + "§aBeshe mahnat ot otbora"));
						}
						
					}
				} else {
					sender.sendMessage(noteam);
				}
			} else
			//TEAM NAPRAVI-MOD <PLAYER>
			if (args[0].equalsIgnoreCase("napravi-mod")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender.getName());
					//if the player is an owner
					if (isOwner(sender)) {
						//if the player is a member of the team
						if (isMember(args[1], team)) {
						//if the player is already a moderator, demote and vice-versa
							if (team.moderators.contains(args[1])) {
								team.moderators.remove(args[1]);
								sender.sendMessage(Core.prefix + "Demoted!");
								msg(args[1], Core.prefix + "§aTi beshe povishen v otbora ti!");
							} else {
								team.moderators.add(args[1]);
								sender.sendMessage(Core.prefix + "Promoted!");
								msg(args[1], Core.prefix + "§aVeche si moderator v otbora!");
							}
						} else {
							sender.sendMessage(Core.prefix + "This player doesn't belong to your team");
					}
				} else {
					sender.sendMessage(noperms);
				}
				} else {
					sender.sendMessage(noteam);
				}
			} else
			//TEAM RELATION <OTBOR>
			if (args[0].equalsIgnoreCase("relation")) {
				if (hasTeam(sender.getName())) {
					Teams team = getT(sender.getName());
					if (isOwner(sender) || isModerator(sender,team)) {
						//if the sender is a member of the team
						if (isMember(sender.getName(), team)) {
						//if the teams are already allies, break the alliance, otherwise send a request
							if (team.allies.contains(args[1])) {
								team.allies.remove(args[1]);
								Core.teams.get(args[1]).allies.remove(team.name);
								sender.sendMessage(Core.prefix + "They are no longer allies!");
								msgT(Core.teams.get(args[1]),Core.prefix + team.name + " are no longer your allies");
								// Breaking an alliance also drops the other team's pending request
								// from this team, so it cannot be accepted afterwards.
								if (Core.teams.get(args[1]).currentRequest.equals(team.name)) {
									Core.teams.get(args[1]).currentRequest = "";
								}
							} else if (Core.teams.containsKey(args[1])) {
								sender.sendMessage(Core.prefix+"Your request to ally has been sent");
								msgT(Core.teams.get(args[1]),Core.prefix + team.name + " are requesting to be your allies, /team accept, to accept this request");
								// This replaces any request the target team had pending from
								// another team.
								Core.teams.get(args[1]).currentRequest = team.name;
							} else {
								sender.sendMessage(Core.prefix + "That team doesn't exist");	
							}
						} else {
							sender.sendMessage(Core.prefix + "This player doesn't belong to your team");
					}
				} else {
					sender.sendMessage(noperms);
				}
				} else {
					sender.sendMessage(noteam);
				}
			} else if (args[0].equalsIgnoreCase("suzdai")) {
				if (!hasTeam(sender.getName())) {
					if (args[1].matches("^[a-zA-Z0-9_]*$")) {
						// Strictly shorter than taglength. With taglength 6, "abcde" is accepted
						// and "abcdef" is refused.
						if (args[1].length() < Core.taglength) {
							// Duplicate names are compared ignoring case, while Core.teams keys
							// are case-sensitive. This check keeps "Red" and "red" from both
							// existing.
							for (Teams team : Core.teams.values()) {
								if (team.name.equalsIgnoreCase(args[1])) {
									sender.sendMessage(Core.prefix +"Ima otbor s takowa ime");
									return true;
								}		
							}
							if (isBlackListed(args[1])) {
								sender.sendMessage(Core.prefix + "That team name cannot be used");
								return true;
							}
							createT(sender,args[1]);
							sender.sendMessage(Core.prefix+"Otbora suzdaden!");
						} else {
							sender.sendMessage(Core.prefix+"Hey!, what about something smaller?");
						}
					} else {
						sender.sendMessage(Core.prefix + "Invalid characters, allowed: a-z A-Z _ 0-9");
					}
				} else {
					sender.sendMessage(hasteam);
				}
			} else {
				usage(sender);
			}
		}
		// Returning false makes Bukkit show the command's usage text. Every form up to two words has
		// already replied, so only more words than any form takes return false.
		return args.length <= 2;
	}
	static void msgT(Teams team, String msg) {
		for (String user : team.members) {
			msg(user, msg);
		}
	}
	/** Teleports the player after 5 seconds unless he was removed from the delay set meanwhile **/
	static void delayTp(final Player player, final Location loadedLoc) {
		delay.add(player.getName());
		// Runs once after 100 ticks, which is 5 seconds at the normal 20 ticks per second. It runs
		// on the main thread, so it may call teleport directly.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Core.plugin, new Runnable() {
			@Override
			public void run() {
				// The teleport happens only if the name is still in delay. Removing the name
				// before the task runs cancels it.
				if (delay.contains(player.getName())) {
					player.teleport(loadedLoc);
					delay.remove(player.getName());
				}
			}
		}, 100L);
	}
	/**
	 * Check if the supplied team has the specified username
	 * t = team
	 * name = username
	 * **/
	static boolean isMember(String name, Teams t) {
		if (t.members.contains(name)) {return true;}
		return false;
	}
	/**
	 * Sends a message if the provided player is online, this method does not
	 * notify the user if he is offline
	 * **/
	static void msg(String playerName, String msg) {
		OfflinePlayer offline = Bukkit.getOfflinePlayer(playerName);
		if (offline.isOnline() == true) {
			Player online = Bukkit.getPlayer(playerName);
			online.sendMessage(msg);
		}
	}
	/** Displays info about specified team **/
	static void displayInfo(CommandSender sender, Teams t) {
		sender.sendMessage("§e§l§k::§r §a]--------[ §6§lSTANCLANS §a]--------[ §e§l§k::");
		sender.sendMessage("§aIme: " + t.name);
		sender.sendMessage("§aSobstvenik: " + t.owner);
		sender.sendMessage("§9Plugina e naprawen ot Alex Doe a.k.a AlexD");
		String users = "";
		// Online members are shown in green and offline members in red. Every name, including the
		// last, is followed by ", ".
		for (String user : t.members) {
				if (Bukkit.getOfflinePlayer(user).isOnline()) {
					users = users + "§a" + user + "§7, ";
				} else {
					users = users + "§c" + user + "§7, ";
				}
		}
		sender.sendMessage(users);
		sender.sendMessage("allies...");
		String allies = "";
		for (String tm : t.allies) {
				allies = allies + "§5" + tm + "§7, ";
		}
		sender.sendMessage(allies);
		sender.sendMessage("§e§l§k::§r §a]--------[ §6§lSTANCLANS §a]--------[ §e§l§k::");
	}
	/** creates team with specified arguments **/
	static Teams createT(CommandSender sender, String name) {
		Teams team = new Teams();
		Core.teams.put(name, team);
		team.name = name;
		List<String> members = new ArrayList<String>();
		members.add(sender.getName());
		List<String> moderators = new ArrayList<String>();
		moderators.add(sender.getName());
		team.allies = new ArrayList<String>();
		team.members = members;
		team.moderators = moderators;
		team.owner = sender.getName();
		// "notset" marks a point that was never set. hasHq and hasRally compare against this exact
		// string.
		team.rally = "notset";
		team.hq = "notset";
		saveT(team);
		return team;
	}
	/** Saves the team to the disk **/
	static void saveT(Teams team) {
		FileConfiguration config = Core.plugin.getConfig();
		config.set(team.name + ".owner", team.owner);
		config.set(team.name + ".members", team.members);
		config.set(team.name + ".moderators", team.moderators);
		config.set(team.name + ".hq", team.hq);
		config.set(team.name + ".rally", team.rally);
		config.set(team.name + ".name", team.name);
		config.set(team.name + ".allies", team.allies);
		Core.plugin.saveConfig();
	}
	/** returns team object that matches the specified sender's name
	 * Will return null if the user IS NOT in a team **/
	static Teams getT(CommandSender sender) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName())) {
				return team.getValue();
			}
		}
		return null;
	}
	/** Returns team object that matches the specified username **/
	static Teams getT(String name) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(name)) {
				return team.getValue();
			}
		}
		return null;
	}
	/**
	 * Returns null when the sender is in no team. Callers check hasTeam and hasHq first.
	 */
	static Location loadHq(CommandSender sender) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName())) {
				String loc = team.getValue().hq;
				String[] location = loc.split(",");
				return loc(location);
			}
		}
		return null;
	}
	static Location loadRally(CommandSender sender) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName())) {
				String loc = team.getValue().rally;
				String[] location = loc.split(",");
				return loc(location);
			}
		}
		return null;
	}
	/**
	 * Expects exactly the six fields written by sethq/setrally. Fewer fields throw
	 * ArrayIndexOutOfBoundsException, and a non-integer x, y or z throws NumberFormatException. A
	 * world name containing a comma would shift every field.
	 */
	static Location loc(String[] location) {
		String world = location[0];
		int x = Integer.valueOf(location[1]);
		int y = Integer.valueOf(location[2]);
		int z = Integer.valueOf(location[3]);
		float pitch = Float.valueOf(location[4]);
		float yaw = Float.valueOf(location[5]);
		// Built from block coordinates, so the player arrives at the block corner rather than the
		// exact spot where the point was saved.
		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		loc.setPitch(pitch);
		loc.setYaw(yaw);
		return loc;
	}
	static Player getP(CommandSender sender) {
		return (Player)sender;
	}
	static boolean hasRally(CommandSender sender) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName()) && !team.getValue().rally.equals("notset")) {
				return true;
			}
		}
		return false;
	}
	static boolean hasHq(CommandSender sender) {
		for (Map.Entry<String,Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName()) && !team.getValue().hq.equals("notset")) {
				return true;
			}
		}
		return false;
	}
	/** Removing player from team **/
	static void removePlayer(CommandSender sender) {
		for (Map.Entry<String, Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(sender.getName())) {
				team.getValue().members.remove(sender.getName());
				team.getValue().moderators.remove(sender.getName());
				Core.plugin.getConfig().set(team.getKey()+".members", team.getValue().members);
				Core.plugin.getConfig().set(team.getKey()+".moderators", team.getValue().moderators);
				Core.plugin.saveConfig();
				return;
			} else if (team.getValue().moderators.contains(sender.getName())) {
				team.getValue().moderators.remove(sender.getName());
				Core.plugin.getConfig().set(team.getKey()+".moderators", team.getValue().moderators);
				Core.plugin.saveConfig();
				return;
			}
		}
	}
	/** Deleting team thats owner is the specified sender **/
	static void deleteTeam(CommandSender sender) {
		for (Map.Entry<String, Teams> team : Core.teams.entrySet()) {
			if (team.getValue().owner.equals(sender.getName())) {
				Teams tm = team.getValue();
				Iterator<Map.Entry<String,Teams>> iter = Core.teams.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Teams> entry = iter.next();
					Teams target = entry.getValue();
					// currentRequest is checked for null here because fields may be null on a team
					// object that has been wiped.
					if (target.currentRequest != null) {
						if (target.currentRequest.equals(tm.name)) {
							target.currentRequest = "";
						}
					}
					if (target.allies.contains(tm.name)) {
						target.allies.remove(tm.name);
						msgT(target,Core.prefix + tm.name + " was disbanded they are no longer your allies!");
					}
				}
				tm.hq = null;
				tm.name = null;
				tm.allies = null;
				tm.rally = null;
				tm.members = null;
				tm.moderators = null;
				tm.owner = null;
				// Setting a section to null removes it from the config entirely.
				Core.plugin.getConfig().set(team.getKey(),null);
				Core.plugin.saveConfig();
				Core.teams.remove(team.getKey());
				// The entry still refers to the team object after its removal from the map, so any
				// event handlers registered with it can be unregistered.
				HandlerList.unregisterAll(team.getValue());
				return;
			}
		}
	}
	/** Does the player have team? **/
	static boolean hasTeam(String name) {
		for (Map.Entry<String, Teams> team : Core.teams.entrySet()) {
			if (team.getValue().members.contains(name)) {
				return true;
			}
		}
		return false;
	}
	/** Is the sender the owner of the team? **/
	static boolean isOwner(CommandSender sender) {
		for (Map.Entry<String, Teams> team : Core.teams.entrySet()) {
			if (team.getValue().owner.equals(sender.getName())) {
				return true;
			}
		}
		return false;
	}
	/** Is the sender a moderator to his team **/
	static boolean isModerator(CommandSender sender, Teams t) {
		return t.moderators.contains(sender.getName());
	}
	/**
	 * Blacklisted names are compared ignoring case.
	 */
	static boolean isBlackListed(String name) {
		for (String word : Core.blacklistedtags) {
			if (word.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
	/** Simple method for displaying available commands to the sender **/
	static void usage(CommandSender sender) {
		sender.sendMessage("§e§l§k::§r §a]--------[ §6§lSTANCLANS §a]--------[ §e§l§k::");
		sender.sendMessage("§a/otbor suzdai <ime> §c- §aSuzdavate si otbor");
		sender.sendMessage("§a/otbor dobavi <igrach> §c- §aDobavqte igrach v otbor");
		sender.sendMessage("§a/otbor napravi-mod <igrach> §c- §aPravite mod igrach §4-=Moje da dobavq hora=-");
		sender.sendMessage("§a/otbor napusni §c- §aNapuskate otbora si");
		sender.sendMessage("§a/otbor info <otbor> §c- §aPokazva info za nqkoi otbor");
		sender.sendMessage("§a/otbor chat §c- §aChat koito samo otbora go vijda");
		sender.sendMessage("§a/otbor izritai <igrach> §c- §aPremahva chovek ot otbora vi");
		sender.sendMessage("§eMaksa na igrachi v otbora: §a16");
		sender.sendMessage("§eVersiq na plugina: §a1.0.5 §c§lBETA"+ " §9Plugin By: AlexD");
		sender.sendMessage("§e§l§k::§r §a]--------[ §6§lSTANCLANS §a]--------[ §e§l§k::");
	}

	
	
}
