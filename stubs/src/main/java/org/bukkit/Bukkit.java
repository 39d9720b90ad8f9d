// Stand-in for the Bukkit server: its online players, and a main that loads the plug-in and runs the lines typed, as the README says.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Map<String, Player> players = new LinkedHashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if(words.length < 2) continue;
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			Command command = plugin.getCommand(words[1].substring(1));
			CommandSender sender = words[0].equals("console") ? new CommandSender() : getPlayer(words[0]);
			if(words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1], rest));
			} else if(command == null || sender == null) {
				System.out.println("Unknown player or command: " + String.join(" ", words));
			} else {
				command.executor.onCommand(sender, command, words[1].substring(1), rest);
			}
		}
		plugin.onDisable();
	}
}
