/*
 * Supplies the name-tag display item for the rename slot and the rename step itself, which
 * colour-translates the given text and sets it as the display name.
 */
package me.galraTor.ItemEssentials.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename {

	public static ItemStack getRenameGUIItem(){
		ItemStack rename = new ItemStack(Material.NAME_TAG);
		ItemMeta renamemeta = rename.getItemMeta();
		List<String> renamelore = new ArrayList<String>();
		renamemeta.setDisplayName(Format.format("&aRename"));
		renamelore.add(Format.format("&7- Click to rename your item."));
		renamemeta.setLore(renamelore);
		rename.setItemMeta(renamemeta);
		return rename;
	}

	/**
	 * Writes the new meta into the passed stack and returns that same stack, so the caller's
	 * ItemStack is modified, not copied.
	 */
	public static ItemStack renameItem(ItemStack i, String s){
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(Format.format(s));
		i.setItemMeta(imeta);
		return i;
	}
}
