/*
 * Stand-in for the Minecraft server, not a server: it loads the plug-in that plugin.yml on the class path
 * names, then runs lines of standard input (see README) on its one server thread, which also runs the
 * scheduled tasks. It has one world, "world"; a joining player stands at world 0 64 0.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final PrintStream out;
	final World world = new World("world");
	final Map<String, OnlinePlayer> players = new HashMap<String, OnlinePlayer>();
	final PluginManager pluginManager = new PluginManager();
	final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
	final BukkitScheduler scheduler = new BukkitScheduler(thread);
	final CommandSender console;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final JavaPlugin plugin;

	/** Reads plugin.yml, creates its main class with its commands and data folder, and enables it. */
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, PrintStream out) throws Exception
	{
		this.out = out;
		console = new CommandSender()
		{
			public String getName() { return "CONSOLE"; }
			public void sendMessage(String message) { out.println(message); }
		};
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for(Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet())
		{
			commands.put(c.getKey(), new PluginCommand(c.getKey(), String.valueOf(c.getValue().get("usage"))));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		onServerThread(() -> { plugin.onEnable(); return null; });
	}

	/** Runs one line of input; a line that fails prints its error and the server goes on. */
	public void line(String line)
	{
		onServerThread(() -> { handle(line); return null; });
	}

	/** Disables the plug-in and ends the server thread; tasks still waiting are dropped. */
	public void stop()
	{
		onServerThread(() -> { plugin.onDisable(); return null; });
		thread.shutdownNow();
	}

	private void onServerThread(Callable<Object> task)
	{
		try
		{
			thread.submit(task).get();
		} catch (Exception e)
		{
			(e.getCause() != null ? e.getCause() : e).printStackTrace(out);
		}
	}

	private void handle(String line) throws Exception
	{
		String[] w = line.trim().split("\\s+", 3);
		switch(w[0])
		{
			case "join":
				players.put(w[1], new OnlinePlayer(w[1]));
				out.println(w[1] + " joined the game");
				break;
			case "quit":
				players.remove(w[1]);
				out.println(w[1] + " left the game");
				break;
			case "chat":
				OnlinePlayer p = player(w[1]);
				if(w[2].startsWith("/")) dispatch(p, w[2].substring(1));
				else
				{
					// Chat events run here on the server thread along with the other input,
					// whereas a server fires AsyncPlayerChatEvent for player chat off the main
					// thread.
					AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, w[2]);
					pluginManager.callEvent(chat);
					if(!chat.isCancelled()) out.println(String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
				}
				break;
			case "move":
				OnlinePlayer mover = player(w[1]);
				String[] xyz = w[2].split("\\s+");
				Location to = new Location(world, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
				PlayerMoveEvent move = new PlayerMoveEvent(mover, mover.location, to);
				pluginManager.callEvent(move);
				// A cancelled move leaves the player where he was, whereas a server sends him back
				// to the from location.
				if(move.isCancelled()) out.println(w[1] + "'s move was cancelled");
				else
				{
					mover.location = to;
					out.println(w[1] + " moved to " + to);
				}
				break;
			case "hit":
			case "shoot":
				OnlinePlayer attacker = player(w[1]);
				Entity damager = w[0].equals("hit") ? attacker : (Arrow) () -> attacker;
				EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(damager, player(w[2]));
				pluginManager.callEvent(damage);
				out.println(damage.isCancelled() ? "damage to " + w[2] + " was cancelled" : w[2] + " was hurt");
				break;
			default:
				dispatch(console, line);
		}
	}

	private OnlinePlayer player(String name)
	{
		if(!players.containsKey(name)) throw new IllegalArgumentException(name + " is not online");
		return players.get(name);
	}

	private void dispatch(CommandSender sender, String commandLine)
	{
		String[] w = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(w[0].toLowerCase());
		if(command == null) sender.sendMessage("Unknown command");
		else command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
	}

	class OnlinePlayer implements Player
	{
		private final String name;
		Location location = new Location(world, 0, 64, 0);

		OnlinePlayer(String name)
		{
			this.name = name;
		}

		public String getName() { return name; }
		public String getDisplayName() { return name; }
		public void sendMessage(String message) { out.println("[" + name + "] " + message); }
		public Location getLocation() { return location; }
		public boolean isOnline() { return players.get(name) == this; }

		public void teleport(Location location)
		{
			this.location = location;
			out.println(name + " teleported to " + location);
		}
	}

	/** The optional argument names the plugins folder; "stop" or the end of the input stops the server. */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
		{
			if(!line.isBlank()) server.line(line);
		}
		server.stop();
	}
}
