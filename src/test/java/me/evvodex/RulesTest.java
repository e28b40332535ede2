/*
 * Checks the refusals and limits behind the jobs: name rules, authority, the options.yml settings,
 * the cancelled teleport, the need to accept an alliance, and the clean-up when an owner leaves.
 * Each test calls teams() itself rather than having it run before the test, so optionsInForce can
 * write options.yml first and have start() read it. The options test sets Core's static settings
 * back by hand at the end, because start() clears only the teams, the blacklist and the chat and
 * delay maps.
 */
package me.evvodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules and error paths that the jobs rest on; Alice owns team Red, Bob is in it, Carol owns Blue. */
class RulesTest extends ServerTest
{
	void teams() throws Exception
	{
		start();
		run("join Alice", "join Bob", "join Carol", "join Dave", "chat Alice /otbor suzdai Red", "chat Alice /otbor dobavi Bob", "chat Carol /otbor suzdai Blue");
	}

	@Test
	void suzdaiRefusesBadNamesAndTeamMembers() throws Exception
	{
		teams();
		assertTrue(run("chat Bob /otbor suzdai Green").contains("Ti si v otbor"));
		assertTrue(run("chat Dave /otbor suzdai Gre-en").contains("Invalid characters, allowed: a-z A-Z _ 0-9"));
		// The length limit is strict: with taglength 16, a 16-letter name is refused and the
		// 15-letter one below is accepted.
		assertTrue(run("chat Dave /otbor suzdai abcdefghijklmnop").contains("Hey!, what about something smaller?"));
		// Names clash regardless of case, and the blacklisted "admin" also bars "Admin".
		assertTrue(run("chat Dave /otbor suzdai rED").contains("Ima otbor s takowa ime"));
		assertTrue(run("chat Dave /otbor suzdai Admin").contains("That team name cannot be used"));
		assertEquals(2, Core.teams.size());
		assertTrue(run("chat Dave /otbor suzdai abcdefghijklmno").contains("Otbora suzdaden!"));
	}

	@Test
	void dobaviRefusesBadAddsAndTellsOnlyOnlinePlayers() throws Exception
	{
		teams();
		assertTrue(run("chat Bob /otbor dobavi Dave").contains("You don't have enough authority"));
		assertTrue(run("chat Alice /otbor dobavi abcdefghijklmnopq").contains("Minecraft usernames are not longer than 16 characters"));
		assertTrue(run("chat Alice /otbor dobavi Carol").contains("Tozi igrach e v drug otbor!"));
		assertEquals(List.of("Alice", "Bob"), Core.teams.get("Red").members);
		// Zed is not online, so only Alice is told and her line is the whole output.
		assertEquals("[Alice] §4*---§fPlayer is now part of the team!\n", run("chat Alice /otbor dobavi Zed"));
	}

	@Test
	void optionsInForce() throws Exception
	{
		file("options.yml").getParentFile().mkdirs();
		Files.writeString(file("options.yml").toPath(), "blacklistedtags: [Au]\ntaglength: 4\nmaxmembers: 2\nmemberspvp: true\nalliespvp: false\n");
		try
		{
			teams();
			// With taglength 4, three-letter Red is created and four-letter Blue is refused, the
			// same strict limit as with 16.
			assertTrue(Core.teams.containsKey("Red") && !Core.teams.containsKey("Blue"));
			assertTrue(run("chat Alice /otbor dobavi Dave").contains("You have 2/2 igrachi veche!"));
			run("chat Carol /otbor suzdai Blu", "chat Carol /otbor relation Red", "chat Alice /otbor accept");
			assertEquals("Bob was hurt\n", run("shoot Alice Bob"));
			// The output may begin with a warning to the attacker, so only its end is checked.
			assertTrue(run("shoot Alice Carol").endsWith("damage to Carol was cancelled\n"));
			assertTrue(run("chat Dave /otbor suzdai Au").contains("That team name cannot be used"));
			stop();
			Files.writeString(file("options.yml").toPath(), "memberspvp: false\nalliespvp: true\n");
			start();
			// The new server starts with no one online, and the teams and the alliance come back
			// from config.yml.
			run("join Alice", "join Bob", "join Carol");
			assertEquals("Carol was hurt\n", run("hit Alice Carol"));
			assertEquals("damage to Bob was cancelled\n", run("hit Alice Bob"));
		} finally
		{
			Core.taglength = 16;
			Core.maxmembers = 10;
			Core.memberspvp = false;
			Core.alliespvp = false;
		}
	}

	@Test
	void aMoveCancelsThePendingTeleport() throws Exception
	{
		teams();
		run("chat Alice /otbor sethq", "chat Alice /otbor hq");
		// The first move after /otbor hq is itself cancelled and ends the wait, while the next
		// move goes through.
		assertEquals("[Alice] §4*---§fyep? :(\nAlice's move was cancelled\n", run("move Alice 1 64 0"));
		assertEquals("Alice moved to world 2.0 64.0 0.0\n", run("move Alice 2 64 0"));
		Thread.sleep(5500);
		assertFalse(run().contains("teleported"));
		// Red set only an HQ, so rally has nowhere to go.
		assertTrue(run("chat Bob /otbor rally").contains("No Rally found"));
	}

	@Test
	void onlyAnAcceptedRequestMakesAllies() throws Exception
	{
		teams();
		assertTrue(run("chat Alice /otbor accept").contains("There is no one left to accept!"));
		run("chat Carol /otbor relation Red");
		// A pending request alone gives no ally protection.
		assertEquals("Alice was hurt\n", run("hit Carol Alice"));
		assertTrue(run("chat Bob /otbor accept").contains("You don't have enough authority"));
		run("chat Alice /otbor accept", "chat Alice /otbor relation Blue");
		assertEquals("Carol was hurt\nAlice was hurt\n", run("hit Alice Carol", "hit Carol Alice"));
	}

	@Test
	void theOwnerLeavingEndsHisAlliancesAndRequests() throws Exception
	{
		teams();
		run("chat Dave /otbor suzdai Green", "chat Carol /otbor relation Red", "chat Alice /otbor accept", "chat Alice /otbor relation Green");
		// Alice's leaving disbands Red: its ally Blue is told and loses it, Green's pending
		// request from Red is gone, and Bob is left without a team.
		assertTrue(run("chat Alice /otbor napusni").contains("[Carol] §4*---§fRed was disbanded they are no longer your allies!"));
		assertTrue(Core.teams.get("Blue").allies.isEmpty());
		assertTrue(run("chat Dave /otbor accept").contains("There is no one left to accept!"));
		assertFalse(Cmds.hasTeam("Bob"));
	}
}
