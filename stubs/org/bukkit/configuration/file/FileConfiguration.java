// Stand-in for the server's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private Map<String, Object> root;

	public FileConfiguration(File file) {
		this.file = file;
		try (Reader in = new FileReader(file)) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			// absent
		}
		if (root == null) {
			root = new LinkedHashMap<>();
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		defaults.forEach((path, item) -> {
			if (value && get(path) == null) {
				set(path, item);
			}
		});
	}

	/**
	 * Unlike Bukkit, whose get falls back to a value given to addDefault, this stub reads only
	 * loaded or set values, so defaults count only once copyDefaults(true) has copied them.
	 */
	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			((List<?>) value).forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.compute(keys[i], (key, old) -> old instanceof Map ? old : new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
