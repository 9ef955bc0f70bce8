/*
 * Builds and opens the 27-slot "Item Formatting" inventory. The Glow, Rename and Lore action items
 * go in slots 11, 13 and 15, and each other slot is filled at random with one of two blank-named
 * glass panes. The player then gets a message and a sound.
 */
package me.galraTor.ItemEssentials.utils;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {

	public static void openGUI(Player p){
		Inventory gui = Bukkit.createInventory(null, 27, Format.format("&aItem Formatting"));

		// The short value selects the pane variant; the single-space display name hides the
		// default name on hover.
		ItemStack noItem = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta noItemMeta = noItem.getItemMeta();
		noItemMeta.setDisplayName(" ");
		noItem.setItemMeta(noItemMeta);

		ItemStack noItem2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
		ItemMeta noItem2Meta = noItem2.getItemMeta();
		noItem2Meta.setDisplayName(" ");
		noItem2.setItemMeta(noItem2Meta);

		gui.setItem(11, Glow.getGlowGUIItem());
		gui.setItem(13, Rename.getRenameGUIItem());
		gui.setItem(15, Lore.getLoreGUIItem());

		// Each empty slot draws a new value of 1 or 2 to choose between the two panes; the three
		// action slots are skipped because getItem returns them as non-null.
		for(int i=0;i<=26;i++){
			int rand = new Random().nextInt(2)+1;
			if(gui.getItem(i) == null || gui.getItem(i) == new ItemStack(Material.AIR)){
				if(rand == 1)
					gui.setItem(i, noItem);
				else
					gui.setItem(i, noItem2);
			}
		}
		p.sendMessage(Format.format("&e&lOpening Item Formatting inventory..."));
		p.openInventory(gui);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 100, 0);
	}
}
