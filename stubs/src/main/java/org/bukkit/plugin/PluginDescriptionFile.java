// Stand-in for the Bukkit API: what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> values;

	public PluginDescriptionFile(Map<String, Object> values) {
		this.values = values;
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}
}
