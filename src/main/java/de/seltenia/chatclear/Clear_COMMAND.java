/*
 * Handles the cc command for players. With exactly one argument it clears every online player's
 * chat ("all" or "global"), the sender's own chat ("me"), or a named player's chat (any other
 * word). Each branch checks its own permission first. Every reply is a template from
 * ChatClear.yaml with %player% filled in and & turned into § colour codes. Every path returns
 * true, so the caller never treats the command as misused.
 */
package de.seltenia.chatclear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clear_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders only get a line printed to standard output.
		if(!(sender instanceof Player)) {
			System.out.println("This command is only for players!");
			return true;
		}
		Player p = (Player) sender;

		// Any other argument count, such as "/cc" or "/cc a b", shows the usage message.
		if(!(args.length == 1)) {
			p.sendMessage(ChatClear.yaml.getString("chat.usage").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
			return true;
		
		}else if(args[0].equalsIgnoreCase("all") || args[0].equalsIgnoreCase("global")) {
			if(!p.hasPermission("scc.global")) {
				p.sendMessage(ChatClear.yaml.getString("chat.noPermission").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
				return true;
			}
			// Each online player, including the sender, is cleared and then told who cleared the
			// chat.
			for(Player all : Bukkit.getOnlinePlayers()) {
				Functions.clearChat(all);
				all.sendMessage(ChatClear.yaml.getString("chat.clearGlobalChat").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
			}
			return true;
		
		}else if(args[0].equalsIgnoreCase("me")) {
			if(!p.hasPermission("scc.clearown")) {
				p.sendMessage(ChatClear.yaml.getString("chat.noPermission").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
				return true;
			}
			Functions.clearChat(p);
			p.sendMessage(ChatClear.yaml.getString("chat.clearOwnChat").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
			return true;
			
		}else{
			// The permission is checked before looking up the name, so an unauthorized sender
			// always gets noPermission, whether or not the player is online.
			if(!p.hasPermission("scc.clearother")) {
				p.sendMessage(ChatClear.yaml.getString("chat.noPermission").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				// the typed name is inserted literally, so '$' or '\' in it cannot break the replacement
				p.sendMessage(ChatClear.yaml.getString("chat.playerNotOnline").replace("%player%", args[0]).replaceAll("&", "§"));
				return true;
			}
			Functions.clearChat(target);
			// The target learns the sender's name, while the sender is shown the target's
			// server-side name instead of the typed argument.
			target.sendMessage(ChatClear.yaml.getString("chat.clearByOtherChat").replaceAll("%player%", p.getName()).replaceAll("&", "§"));
			p.sendMessage(ChatClear.yaml.getString("chat.clearedSuccess").replaceAll("%player%", target.getName()).replaceAll("&", "§"));
			return true;
		}
	}

}
