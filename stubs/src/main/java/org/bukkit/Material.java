// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, BARRIER, DIAMOND_SWORD, ENCHANTED_BOOK, IRON_PICKAXE, NAME_TAG, STAINED_GLASS_PANE, STICK
}
