/*
 * Bukkit plugin entry point that prepares the chat messages and registers the handler for the cc
 * command. The static configuration is loaded when the class initializes, before onEnable runs.
 * onEnable then merges built-in default messages into it and writes the file back, and only
 * afterwards registers the command. The command class reads every message from that same shared
 * yaml object.
 */
package de.seltenia.chatclear;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatClear extends JavaPlugin {

	/**
	 * The path is relative to the server's working directory, not the plugin's data folder.
	 */
	public static File config = new File("plugins/SimpleChatClear/settings.yml");
	/**
	 * Any messages already saved in the file are loaded here, so they take precedence over the
	 * defaults added later.
	 */
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(config);


	@Override
	public void onEnable() {
		loadConfig();


		getCommand("cc").setExecutor(new Clear_COMMAND());

		System.out.println("[SimpleChatClear] Plugin enabled successfully!");
		System.out.println("[SimpleChatClear] Author: exampledev Version: " + getDescription().getVersion());

	}

	@Override
	public void onDisable() {

		System.out.println("[SimpleChatClear] Plugin disabled successfully!");
		System.out.println("[SimpleChatClear] Author: exampledev Version: " + getDescription().getVersion());
	}

	private void loadConfig() {
		ChatClear.yaml.addDefault("chat.usage", "&8[&cSimpleChatClear&8] &7Usage: &c/cc <me/player/all>");
		ChatClear.yaml.addDefault("chat.noPermission", "&8[&cSimpleChatClear&8] &7Check your permissions!");
		ChatClear.yaml.addDefault("chat.playerNotOnline", "&8[&cSimpleChatClear&8] &7The player &c%player% &7is not online!");
		ChatClear.yaml.addDefault("chat.clearOwnChat", "&8[&cSimpleChatClear&8] &7You cleared your own chat!");
		ChatClear.yaml.addDefault("chat.clearedSuccess", "&8[&cSimpleChatClear&8] &7Your cleared &c%player%s &7chat!");
		ChatClear.yaml.addDefault("chat.clearByOtherChat", "&8[&cSimpleChatClear&8] &7Your chat has been cleared by &c%player%&7!");
		ChatClear.yaml.addDefault("chat.clearGlobalChat", "&8[&cSimpleChatClear&8] &7The global chat has been cleared by &c%player%&7!");

		// With copyDefaults enabled, saving writes default values only for keys the file lacks, so
		// edited messages are preserved.
		ChatClear.yaml.options().copyDefaults(true);
		try {
			// Saving all Messages in "config"
			ChatClear.yaml.save(config);
		} catch (IOException e) {
			// A failed save is only printed; the defaults still remain available from memory.
			e.printStackTrace();
		}
	}
}
