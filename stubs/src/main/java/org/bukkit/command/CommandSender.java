// Stand-in for the Bukkit API: the server console, which holds every permission.
package org.bukkit.command;

public class CommandSender {

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
