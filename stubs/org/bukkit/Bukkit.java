// Stand-in for Bukkit's server: args are the players online, stdin the console.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;

	public Bukkit(File plugins, String... names) throws Exception {
		server = this;
		for (String name : names) players.put(name.toLowerCase(), new Player(name, false));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public static Bukkit getServer() { return server; }

	public Logger getLogger() { return Logger.getGlobal(); }

	public Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }

	/**
	 * This only matches a name exactly, ignoring case. Bukkit's getPlayer also accepts a prefix of
	 * an online player's name.
	 */
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		if (((Map<?, ?>) yml.get("commands")).containsKey(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		new Bukkit(new File("plugins"), args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(new Player("console", true), in.nextLine());
		server.plugin.onDisable();
	}
}
