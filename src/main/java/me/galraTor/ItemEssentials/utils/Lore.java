/*
 * Builds the barrier display item for the lore slot; InventoryClick matches this slot only by the
 * BARRIER material, not by the item's name or lore lines.
 */
package me.galraTor.ItemEssentials.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lore {

	public static ItemStack getLoreGUIItem(){
		ItemStack lore = new ItemStack(Material.BARRIER);
		ItemMeta loremeta = lore.getItemMeta();
		List<String> lorelore = new ArrayList<String>();
		loremeta.setDisplayName(Format.format("&aLore"));
		lorelore.add(Format.format("&cCOMING SOON!"));
		loremeta.setLore(lorelore);
		lore.setItemMeta(loremeta);
		return lore;
	}
}
