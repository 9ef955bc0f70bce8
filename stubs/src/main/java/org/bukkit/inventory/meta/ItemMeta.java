// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private String displayName;
	private List<String> lore = new ArrayList<String>();
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public ItemMeta(){
	}

	public ItemMeta(ItemMeta meta){
		displayName = meta.displayName;
		lore = meta.getLore();
		enchants.putAll(meta.enchants);
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String name){
		displayName = name;
	}

	public boolean hasLore(){
		return !lore.isEmpty();
	}

	/**
	 * Empty when unset; Bukkit gives null.
	 */
	public List<String> getLore(){
		return new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore){
		this.lore = new ArrayList<String>(lore);
	}

	public Map<Enchantment, Integer> getEnchants(){
		return new LinkedHashMap<Enchantment, Integer>(enchants);
	}

	/**
	 * Flag ignored; Bukkit rejects out-of-range levels unless it is true.
	 */
	public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction){
		enchants.put(ench, level);
	}
}
