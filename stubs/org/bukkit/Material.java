// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only four materials exist here, so getMaterial returns null for any other id, even ones Bukkit
 * knows.
 */
public enum Material {
	APPLE(260), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
