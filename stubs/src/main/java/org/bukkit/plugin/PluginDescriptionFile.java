// Stand-in for the Bukkit API: what plugin.yml says of a plug-in.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, Object> {

	public String getVersion() {
		return String.valueOf(get("version"));
	}
}
