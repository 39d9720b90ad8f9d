package de.seltenia.chatclear;

import org.bukkit.entity.Player;

public class Functions {

	// A chat window shows 100 lines.
	public static void clearChat(Player p) {
		for(int i = 0; i < 100; i++) {
			p.sendMessage("");
		}
	}
}
