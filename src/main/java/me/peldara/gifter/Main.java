/*
 * Hands out gift items through two commands: /gift adds one randomly chosen item to a random
 * online player or to a named one, and /gifter prints a help menu or reloads the config. Items
 * come from the integer list under "items" in config.yml, which randomMaterial reads fresh on each
 * call, so a reload takes effect for the next gift. Every branch checks a permission before
 * acting, and replies use § colour codes for chat formatting.
 */
package me.peldara.gifter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	List<ItemStack> itemList = new ArrayList<ItemStack>();
	FileConfiguration config;
	File cfile;

	public void onEnable() {
	     config = this.getConfig();
		 // Copying defaults and then saving writes any keys missing on disk from the bundled
		 // default config.yml.
		 config.options().copyDefaults(true);
		 saveConfig();
		 cfile = new File(getDataFolder(), "config.yml");
		 getServer().getLogger().info("[Gifter] Plugin enabled!");
	}

	public void onDisable() {
		Bukkit.getServer().getLogger().info("[Gifter] Plugin disabled!");
	}
	public ItemStack randomMaterial(){
		// Picks a uniform index into the "items" ID list: with [1, 4, 5], nextInt(3) returning 2
		// gives material ID 5. An empty list makes nextInt(0) throw.
		return new ItemStack(Material.getMaterial(getConfig().getIntegerList("items").get(new Random().nextInt(getConfig().getIntegerList("items").size()))));
	}
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("gift")) {
			if (sender.hasPermission("gifter.sendgift")) {
				// This check runs before the argument count, so /gift with a name also reports an
				// empty server when nobody is online.
				if (Bukkit.getServer().getOnlinePlayers().length != 0) {
					if (args.length == 0) {
						// Pick a random online player as the recipient
						Random r = new Random();
						// nextInt over the array length gives an index from 0 to count-1: with 3
						// players online it returns 0, 1 or 2.
						int randomPlayerNumber = r.nextInt(
								Bukkit.getServer().getOnlinePlayers().length);
						Player target = Bukkit.getServer().getOnlinePlayers()[randomPlayerNumber];

						target.getInventory().addItem(randomMaterial());
						sender.sendMessage("§6[§cGifter§6] §cGift has been succesfully sent to§6 "
								+ target.getName() + "§c!");
						target.sendMessage("§6[§cGifter§6] §cYou have succesfully recieved a gift from the server!");

					} else if (args.length == 1) {
						// A null result means no online player matched the name. More than one
						// argument falls through with no reply.
						Player t = Bukkit.getServer().getPlayer(args[0]);
						if (t == null) {
							sender.sendMessage("§6[§cGifter§6] §cPlayer could not be found!");
						} else {
							t
							.getInventory()
							.addItem(
									randomMaterial());
							sender.sendMessage("§6[§cGifter§6] §cGift has been succesfully sent to the specified player!");
							t.sendMessage("§6[§cGifter§6] §cYou have succesfully recieved a gift from the server!");
						}
					}
				} else {
					sender.sendMessage("§6[§cGifter§6] Server is empty!§c");
				}
			} else {
				sender.sendMessage("§6[§cGifter§6] §cYou are not permitted to use §6Gifter§c!");
			}
		} else if (cmd.getName().equalsIgnoreCase("gifter")) {
			if (sender.hasPermission("gifter.use")) {
				if (args.length == 0) {
					sender.sendMessage("§6§lGifter v1.2");
					sender.sendMessage("§cCreator: §6giftmaker");
					sender.sendMessage("§cCommands: ");
					sender.sendMessage("§6/gift - §cSend a gift to a random player in the server");
					sender.sendMessage("§6/gift [player] - §cSend a gift to a specified player in the server");
					sender.sendMessage("§6/gifter - §cShows you the main menu");
					sender.sendMessage("§6/gifter reload - §cReloads the configuration file");

				} else if (args.length >= 1) {
					if (args[0].equalsIgnoreCase("reload")) {
						// Reload needs gifter.reloadconfig in addition to the gifter.use checked
						// above. Any first argument other than reload is silently ignored.
						if (sender.hasPermission("gifter.reloadconfig")) {
							reloadConfig();
							sender.sendMessage("§a[§7Gifter§a] §7Configuration file reloaded succesfully!");
						}
						else{
							sender.sendMessage("§6[§cGifter§6] §cYou are not permitted to use §6Gifter§c!");
						}
					}
				}
			} else {
				sender.sendMessage("§6[§cGifter§6] §cYou are not permitted to use §6Gifter§c!");
			}

		}
		// Returning true on every path stops Bukkit from printing the command's usage text, even
		// for unrecognised arguments.
		return true;
	}
}
