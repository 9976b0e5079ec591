// Stand-in for Bukkit's Player and its inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public final List<ItemStack> items = new ArrayList<ItemStack>();
	public String said = "";
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }

	public Player getInventory() { return this; }

	public void addItem(ItemStack stack) {
		items.add(stack);
		sendMessage("(got " + stack.getType() + ")");
	}

	/**
	 * Every permission follows the op flag here. Bukkit checks each permission against its own
	 * default, so non-ops can hold some.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) {
		said += message;
		System.out.println("[to " + name + "] " + message);
	}
}
