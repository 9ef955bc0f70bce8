// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type){
		this.type = type;
	}

	/**
	 * Amount and damage are ignored here, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage){
		this(type);
	}

	public ItemStack(ItemStack stack){
		this(stack.type);
		meta = stack.getItemMeta();
	}

	public Material getType(){
		return type;
	}

	public ItemMeta getItemMeta(){
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = new ItemMeta(meta);
	}
}
