// Stand-in for the Bukkit API: a plug-in, and the server's step that loads it from plugin.yml.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private PluginDescriptionFile description;

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Bukkit plug-ins have no such method, because the server's plugin loader reads plugin.yml and
	 * creates the plug-in.
	 */
	public static JavaPlugin load() throws Exception {
		PluginDescriptionFile yml = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = yml;
		((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put((String) name, new Command()));
		return plugin;
	}
}
