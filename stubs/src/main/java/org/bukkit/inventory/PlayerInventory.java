// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory(){
		super(36, "Inventory");
	}

	/**
	 * Always slot 0 here; Bukkit uses the held hotbar slot.
	 */
	public ItemStack getItemInHand(){
		return getItem(0);
	}

	public void setItemInHand(ItemStack item){
		setItem(0, item);
	}
}
