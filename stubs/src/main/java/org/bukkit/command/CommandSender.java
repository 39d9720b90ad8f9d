// Stand-in for the Bukkit API: this class itself is the server console.
package org.bukkit.command;

public class CommandSender {
}
