/*
 * Drives the plug-in end to end through the Bukkit stub's main. Main reads typed lines from
 * standard input: "join name perm..." adds a player with those permissions, and "name /cc args"
 * runs the command as that player. Each test captures what is printed and checks each player's
 * chat lines, and the first test also checks the settings file.
 */
package de.seltenia.chatclear;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ChatClearTest {

	static final Path SETTINGS = Path.of("plugins/SimpleChatClear/settings.yml");
	static final String PREFIX = "§8[§cSimpleChatClear§8] §7";

	@BeforeClass
	public static void editSettings() throws Exception {
		Files.createDirectories(SETTINGS.getParent());
		// Written once before any run, so the plug-in loads this edited message instead of its
		// default.
		Files.writeString(SETTINGS, "chat:\n  clearOwnChat: '&aCleared %player%'\n");
	}

	static String run(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true));
		Bukkit.main(null);
		System.setOut(stdout);
		return out.toString();
	}

	static String cleared(String name) {
		// clearChat's 100 empty messages each print "[name] " and a line break, so the next
		// message follows a final "[name] " prefix; for "ann" that is 100 "[ann] \n" then "[ann]
		// ".
		return ("[" + name + "] \n").repeat(100) + "[" + name + "] ";
	}

	@Test
	public void clearsOwnChatWithEditedSettings() throws Exception {
		String out = run("join ann scc.clearown\nann /cc me");
		assertTrue(out.matches("(?s).*enabled.*Version: 1.0\n.*disabled.*Version: 1.0\n"));
		assertTrue(out.contains(cleared("ann") + "§aCleared ann"));
		// The file must keep the edited message and also hold the clearGlobalChat key.
		assertTrue(Files.readString(SETTINGS).matches("(?s).*'&aCleared %player%'.*clearGlobalChat.*"));
	}

	@Test
	public void clearsAnotherPlayersChat() throws Exception {
		// "BOB" reaches Bob because the stub looks names up in lower case, while zed never joined.
		String out = run("join mod scc.clearother\njoin Bob\nmod /cc BOB\nmod /cc zed");
		assertTrue(out.contains(cleared("Bob") + PREFIX + "Your chat has been cleared by §cmod"));
		assertTrue(out.contains("[mod] " + PREFIX + "Your cleared §cBobs") && out.contains("§czed §7is not online"));
	}

	@Test
	public void clearsEveryonesChat() throws Exception {
		String notice = PREFIX + "The global chat has been cleared by §cop";
		String out = run("join eve\njoin op scc.global\nop /cc all");
		assertTrue(out.contains(cleared("eve") + notice) && out.contains(cleared("op") + notice));
	}

	@Test
	public void refuses() throws Exception {
		String no = "\n[rex] " + PREFIX + "Check your permissions!";
		// rex joined with no permissions, and a "console" line sends as a plain CommandSender, not
		// a Player.
		String out = run("join rex\nrex /cc\nrex /cc me\nrex /cc ann\nrex /cc all\nconsole /cc me");
		assertTrue(out.contains("Usage: §c/cc <me/player/all>" + no + no + no + "\nThis command is only for players!"));
	}
}
