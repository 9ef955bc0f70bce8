/*
 * Converts &-prefixed colour codes such as "&a" into Minecraft colour codes.
 */
package me.galraTor.ItemEssentials.utils;

import org.bukkit.ChatColor;

public class Format {

	public static String format(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
