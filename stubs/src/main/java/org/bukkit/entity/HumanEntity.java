// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity {

	String getName();

	ItemStack getItemInHand();

	PlayerInventory getInventory();

	void openInventory(Inventory inventory);

	void closeInventory();
}
