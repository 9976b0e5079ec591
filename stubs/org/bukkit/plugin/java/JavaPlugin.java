// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	public void setDataFolder(File folder) { dataFolder = folder; }

	public File getDataFolder() { return dataFolder; }

	public Bukkit getServer() { return Bukkit.getServer(); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public void saveConfig() { getConfig().save(); }

	/**
	 * These hooks are abstract here. In Bukkit's JavaPlugin, onEnable and onDisable are empty and
	 * onCommand returns false.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
