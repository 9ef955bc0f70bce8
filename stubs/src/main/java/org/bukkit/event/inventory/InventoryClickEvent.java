// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity who;
	private final Inventory clicked;
	private final int slot;

	public InventoryClickEvent(HumanEntity who, Inventory clicked, int slot){
		this.who = who;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked(){
		return who;
	}

	public Inventory getClickedInventory(){
		return clicked;
	}

	public ItemStack getCurrentItem(){
		return clicked.getItem(slot);
	}
}
