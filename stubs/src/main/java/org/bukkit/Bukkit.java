// Stand-in for the Bukkit server: online players, and a main that runs the plug-in on typed lines.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Map<String, Player> players = new LinkedHashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Bukkit's getPlayer also matches a name that starts with the given text, but this stub needs
	 * the whole name, in any case.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		Command cc = plugin.getCommand("cc");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if(words.length < 2) continue;
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			CommandSender sender = words[0].equals("console") ? new CommandSender() : getPlayer(words[0]);
			if(words[0].equals("join")) players.put(words[1].toLowerCase(), new Player(words[1], rest));
			else if(sender != null && words[1].equals("/cc")) cc.executor.onCommand(sender, cc, "cc", rest);
		}
		plugin.onDisable();
	}
}
