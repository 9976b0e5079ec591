// Stand-in for Bukkit's FileConfiguration: a file over defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, List<Integer>> values, all;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		all = new Yaml().load(defaults);
		try (Reader in = file.exists() ? new FileReader(file) : new StringReader("{}")) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		all.putAll(values);
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean value) { copyDefaults = value; }

	/**
	 * A missing path gives null here, unlike Bukkit, which returns an empty list.
	 */
	public List<Integer> getIntegerList(String path) { return all.get(path); }

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(copyDefaults ? all : values, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
