// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {

	private static final Map<Integer, Enchantment> byId = new HashMap<Integer, Enchantment>();
	private static boolean acceptingNew = true;
	private final int id;

	public Enchantment(int id){
		this.id = id;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	@Override
	public boolean equals(Object other){
		return other instanceof Enchantment && ((Enchantment) other).id == id;
	}

	@Override
	public int hashCode(){
		return id;
	}

	public static Enchantment getById(int id){
		return byId.get(id);
	}

	/**
	 * Only ids are checked for duplicates here; Bukkit also rejects a taken name.
	 */
	public static void registerEnchantment(Enchantment enchantment){
		if(byId.containsKey(enchantment.id)){
			throw new IllegalArgumentException("Id taken");
		}
		if(!acceptingNew){
			throw new IllegalStateException("Registration closed");
		}
		byId.put(enchantment.id, enchantment);
	}

	public static void stopAcceptingRegistrations(){
		acceptingNew = false;
	}
}
