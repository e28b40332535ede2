package me.evvodex;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in on the stand-in server, as the README's start does, in a plugins folder of its own. */
abstract class ServerTest
{
	@TempDir
	File folder;
	Server server;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** A real server loads the plug-in's classes anew on each start, so their static state starts empty. */
	void start() throws Exception
	{
		Core.teams.clear();
		Core.blacklistedtags.clear();
		Cmds.chat.clear();
		Cmds.delay.clear();
		server = new Server(new File(folder, "plugins"), new PrintStream(out, true, UTF_8));
	}

	/** Runs the lines through the server and returns all that it printed since the last call. */
	String run(String... lines)
	{
		for(String line : lines) server.line(line);
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	@AfterEach
	void stop()
	{
		if(server != null) server.stop();
		server = null;
	}

	File file(String name)
	{
		return new File(folder, "plugins/StanClans/" + name);
	}

	YamlConfiguration yaml(String name)
	{
		return YamlConfiguration.loadConfiguration(file(name));
	}
}
