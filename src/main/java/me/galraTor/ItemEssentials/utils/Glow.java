/*
 * Defines an enchantment named Glow with one level that accepts every item and conflicts with
 * none; its id is supplied by whoever constructs it. getGlowGUIItem builds the enchanted-book
 * item, with a name and one lore line, that represents the effect in a menu.
 */
package me.galraTor.ItemEssentials.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Glow extends Enchantment {

	public Glow(int id){
		super(id);
	}

	/**
	 * A new stack is built on each call, and setItemMeta is required because getItemMeta hands
	 * back a copy, so edits to it alone would be lost.
	 */
	public static ItemStack getGlowGUIItem(){
		ItemStack glow = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta glowmeta = glow.getItemMeta();
		List<String> glowlore = new ArrayList<String>();
		glowmeta.setDisplayName(Format.format("&aGlow"));
		glowlore.add(Format.format("&7- Click to make your item glow."));
		glowmeta.setLore(glowlore);
		glow.setItemMeta(glowmeta);
		return glow;
	}

	@Override
	public String getName(){
		return "Glow";
	}

	@Override
	public int getMaxLevel(){
		return 1;
	}

	@Override
	public int getStartLevel(){
		return 1;
	}

	@Override
	public EnchantmentTarget getItemTarget(){
		return EnchantmentTarget.ALL;
	}

	@Override
	public boolean conflictsWith(Enchantment other){
		return false;
	}

	@Override
	public boolean canEnchantItem(ItemStack item){
		return true;
	}
}
