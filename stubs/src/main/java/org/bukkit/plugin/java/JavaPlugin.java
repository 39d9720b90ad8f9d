// Stand-in for the Bukkit API: a plug-in, and the server's step that loads the one whose plugin.yml is on the class path.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private PluginDescriptionFile description;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	@SuppressWarnings("unchecked")
	public static JavaPlugin load() throws Exception {
		Map<String, Object> yml;
		try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(yml);
		((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
		return plugin;
	}
}
