// Stand-in for the Bukkit API: YAML settings with defaults, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			config.values = Objects.requireNonNullElse(new Yaml().load(in), config.values);
		} catch (IOException e) {
			// no file: no settings
		}
		return config;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * In Bukkit, options() returns a separate options object, though copyDefaults on it still sets
	 * this configuration's flag.
	 */
	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path) {
		Object node = values;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return Objects.toString(node != null ? node : defaults.get(path), null);
	}

	public void save(File file) throws IOException {
		if(copyDefaults) defaults.forEach((path, value) -> {
			Map<String, Object> node = values;
			String[] keys = path.split("\\.");
			for(int i = 0; i < keys.length - 1; i++) {
				node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			node.putIfAbsent(keys[keys.length - 1], value);
		});
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
