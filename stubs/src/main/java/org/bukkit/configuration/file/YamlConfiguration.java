// Stand-in for the Bukkit API: YAML settings with defaults, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists()) {
			try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
				Map<String, Object> values = new Yaml().load(in);
				if(values != null) config.values.putAll(values);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public YamlConfiguration options() {
		return this;
	}

	public YamlConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public String getString(String path) {
		Object value = get(path);
		if(value == null) value = defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		if(copyDefaults) defaults.forEach((path, value) -> {
			if(get(path) == null) set(path, value);
		});
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		}
	}

	private Object get(String path) {
		Object node = values;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		Map<String, Object> node = values;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}
}
