/*
 * Drives each /otbor subcommand through the stub server as chat lines and checks the printed
 * output along with Core.teams and config.yml. run() hands back only what was printed since its
 * last call, so each assertion sees only the output of its own lines, and a message to a player
 * appears as "[name] " followed by the text. Tests of scheduled teleports sleep, then call run()
 * with no lines to collect what the server thread printed in the meantime.
 */
package me.evvodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job of the plug-in; Alice owns team Red, Bob and Carol are online. */
class JobsTest extends ServerTest
{
	@BeforeEach
	void red() throws Exception
	{
		start();
		run("join Alice", "join Bob", "join Carol", "chat Alice /otbor suzdai Red");
	}

	@Test
	void startWritesSettingsAndStopKeepsTeams() throws Exception
	{
		YamlConfiguration colors = yaml("colors.yml");
		// Colour codes are stored with & and reach players as §, so replies begin with "§4*---§f".
		assertEquals("&4*---&f", colors.getString("prefix"));
		// <team> becomes the team name, as in "§8[§aRed§8] §7# §r" ahead of Red members' chat.
		assertEquals("§8[§a<team>§8] §7# §r", colors.getString("tagprefix"));
		YamlConfiguration options = yaml("options.yml");
		assertEquals(List.of("owner", "admin", "mod", "moderator", "helper"), options.getStringList("blacklistedtags"));
		assertEquals(16, options.getInt("taglength"));
		assertEquals(10, options.getInt("maxmembers"));
		assertTrue(options.contains("memberspvp") && options.contains("alliespvp"));
		run("chat Alice /otbor dobavi Bob");
		// start() clears the static maps, so the Red checked below is rebuilt from config.yml
		// alone.
		stop();
		assertEquals(List.of("Alice", "Bob"), yaml("config.yml").getStringList("Red.members"));
		start();
		Teams red = Core.teams.get("Red");
		assertEquals("Alice", red.owner);
		assertEquals(List.of("Alice", "Bob"), red.members);
		assertEquals("notset", red.hq);
	}

	@Test
	void usageListsTheCommands()
	{
		assertTrue(run("chat Bob /otbor").contains("[Bob] §a/otbor suzdai <ime>"));
		assertTrue(run("chat Bob /otbor bogus").contains("[Bob] §a/otbor izritai <igrach>"));
		// Three arguments get neither the list nor an error, only the single line "/otbor".
		assertEquals("[Bob] /otbor\n", run("chat Bob /otbor a b c"));
	}

	@Test
	void suzdaiMakesATeam()
	{
		assertTrue(run("chat Bob /otbor suzdai Blue").contains("[Bob] §4*---§fOtbora suzdaden!"));
		Teams blue = Core.teams.get("Blue");
		assertEquals("Bob", blue.owner);
		assertEquals(List.of("Bob"), blue.members);
		// The creator is owner, sole member and moderator, and config.yml already holds the team
		// without a stop().
		assertEquals(List.of("Bob"), blue.moderators);
		assertEquals("Bob", yaml("config.yml").getString("Blue.owner"));
	}

	@Test
	void dobaviAddsAPlayer()
	{
		String said = run("chat Alice /otbor dobavi Bob");
		assertTrue(said.contains("[Alice] §4*---§fPlayer is now part of the team!"));
		assertTrue(said.contains("[Bob] Alice §ate dobavi v otbora ti :)"));
		assertEquals(List.of("Alice", "Bob"), Core.teams.get("Red").members);
	}

	@Test
	void izritaiRemovesAMember()
	{
		run("chat Alice /otbor dobavi Bob");
		String said = run("chat Alice /otbor izritai Bob");
		assertTrue(said.contains("[Alice] §4*---§f§aBeashe premahnat!"));
		assertTrue(said.contains("[Bob] §4*---§f§aTi beshe premahnat ot otbora ti"));
		assertEquals(List.of("Alice"), Core.teams.get("Red").members);
		// Even as a moderator, Bob may not kick the owner, and the member list stays as it was.
		run("chat Alice /otbor dobavi Bob", "chat Alice /otbor napravi-mod Bob");
		assertTrue(run("chat Bob /otbor izritai Alice").contains("[Bob] §4*---§fNope!"));
		assertEquals(List.of("Alice", "Bob"), Core.teams.get("Red").members);
	}

	@Test
	void napraviModPromotesThenDemotes()
	{
		run("chat Alice /otbor dobavi Bob");
		assertTrue(run("chat Alice /otbor napravi-mod Bob").contains("[Alice] §4*---§fPromoted!"));
		assertTrue(Core.teams.get("Red").moderators.contains("Bob"));
		// The same command on a moderator demotes, so it toggles the rank.
		assertTrue(run("chat Alice /otbor napravi-mod Bob").contains("[Alice] §4*---§fDemoted!"));
		assertFalse(Core.teams.get("Red").moderators.contains("Bob"));
	}

	@Test
	void napusniLeavesAndTheOwnerDeletesTheTeam()
	{
		run("chat Alice /otbor dobavi Bob");
		String said = run("chat Bob /otbor napusni");
		assertTrue(said.contains("[Alice] Bob napusna otbora!") && said.contains("[Bob] Bob napusna otbora!"));
		assertEquals(List.of("Alice"), Core.teams.get("Red").members);
		// When the owner leaves, the team is deleted from both Core.teams and config.yml.
		assertTrue(run("chat Alice /otbor napusni").contains("[Alice] §4*---§fOtbora e iztrit!!"));
		assertTrue(Core.teams.isEmpty());
		assertFalse(yaml("config.yml").contains("Red"));
	}

	@Test
	void infoShowsATeam()
	{
		run("chat Alice /otbor dobavi Bob", "quit Bob");
		String own = run("chat Alice /otbor info");
		assertTrue(own.contains("[Alice] §aIme: Red\n[Alice] §aSobstvenik: Alice"));
		// Online members show in §a and offline Bob in §c, each followed by "§7, ", the last one
		// too.
		assertTrue(own.contains("[Alice] §aAlice§7, §cBob§7, \n"));
		assertFalse(own.contains("[Alice] /otbor\n"));
		// A line with no known prefix runs as a console command, which must name the team.
		assertTrue(run("otbor info Red").contains("§aIme: Red"));
		assertTrue(run("otbor info Blue").contains("Otbora ne e nameren"));
	}

	@Test
	void chatGoesToTheTeamOrCarriesItsTag()
	{
		run("chat Alice /otbor dobavi Bob");
		// Outside team chat the tag goes ahead of the usual "<name> text" format, while teamless
		// Carol keeps the plain one.
		assertEquals("§8[§aRed§8] §7# §r<Alice> hi\n", run("chat Alice hi"));
		assertEquals("<Carol> hi\n", run("chat Carol hi"));
		assertTrue(run("chat Alice /otbor chat").contains("Chat activated"));
		// In team chat the public line is gone, and each online member gets the message with
		// "Alice> §b" after the tag; Carol gets nothing.
		assertEquals("[Alice] §8[§aRed§8] §7# §rAlice> §bhush\n[Bob] §8[§aRed§8] §7# §rAlice> §bhush\n", run("chat Alice hush"));
		assertTrue(run("chat Alice /otbor chat").contains("Chat diactivated"));
		assertTrue(run("chat Alice hi").startsWith("§8[§aRed§8]"));
	}

	@Test
	void hqAndRallyTeleportAfterFiveSeconds() throws Exception
	{
		run("chat Alice /otbor dobavi Bob", "move Alice 10 70 -5", "chat Alice /otbor sethq", "move Alice 3 64 3", "chat Alice /otbor setrally");
		// The HQ is stored as the world name, whole-number coordinates and two rotation values,
		// both 0.0 here.
		assertEquals("world,10,70,-5,0.0,0.0", yaml("config.yml").getString("Red.hq"));
		assertEquals("[Alice] Please wait 5 seconds, don't move.\n[Bob] Please wait 5 seconds, don't move.\n", run("chat Alice /otbor hq", "chat Bob /otbor rally"));
		// Teleports come five seconds after the command: none has happened at 4 s, and both have
		// by 5.5 s, with Bob sent to the shared rally point.
		Thread.sleep(4000);
		assertFalse(run().contains("teleported"));
		Thread.sleep(1500);
		String later = run();
		assertTrue(later.contains("Alice teleported to world 10.0 70.0 -5.0"));
		assertTrue(later.contains("Bob teleported to world 3.0 64.0 3.0"));
	}

	@Test
	void relationAndAcceptMakeAllies()
	{
		run("chat Bob /otbor suzdai Blue");
		assertTrue(run("chat Bob /otbor relation Red").contains("[Alice] §4*---§fBlue are requesting to be your allies"));
		// Accepting puts each team in the other's allies list.
		assertTrue(run("chat Alice /otbor accept").contains("[Bob] §4*---§fRed accepted your allies request"));
		assertEquals(List.of("Blue"), Core.teams.get("Red").allies);
		assertEquals(List.of("Red"), Core.teams.get("Blue").allies);
		// relation on a team that is already an ally ends the alliance on both sides.
		assertTrue(run("chat Alice /otbor relation Blue").contains("[Alice] §4*---§fThey are no longer allies!"));
		assertTrue(Core.teams.get("Red").allies.isEmpty());
		assertTrue(Core.teams.get("Blue").allies.isEmpty());
	}

	@Test
	void friendlyFireIsStoppedWithinTeamsAndAllies()
	{
		run("join Dave", "chat Alice /otbor dobavi Bob", "chat Carol /otbor suzdai Blue", "chat Carol /otbor relation Red", "chat Alice /otbor accept");
		assertEquals("damage to Bob was cancelled\n", run("hit Alice Bob"));
		assertEquals("damage to Alice was cancelled\n", run("shoot Bob Alice"));
		// Only between allies is the attacker warned; teamless Dave hurts and is hurt as usual.
		assertEquals("[Carol] §4*---§fWarning: Ally!\ndamage to Alice was cancelled\n", run("hit Carol Alice"));
		assertTrue(run("shoot Alice Carol").contains("damage to Carol was cancelled"));
		assertEquals("Alice was hurt\n", run("hit Dave Alice"));
		assertEquals("Dave was hurt\n", run("shoot Alice Dave"));
	}

	@Test
	void obRunsTheSameCommands()
	{
		assertTrue(run("chat Bob /ob suzdai Blue").contains("[Bob] §4*---§fOtbora suzdaden!"));
		assertTrue(run("chat Bob /ob info").contains("[Bob] §aIme: Blue"));
	}
}
