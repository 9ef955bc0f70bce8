/*
 * Reacts to clicks inside the "Item Formatting" inventory according to the item clicked. An
 * enchanted book adds Glow to the held item at once. A name tag or a barrier starts a chat-driven
 * rename or lore edit by putting the player's name into a shared static list, which
 * PlayerChatEvent later reads and clears. Each start checks the other lists first. Every click
 * inside that inventory ends with the click cancelled and the inventory closed, so its display
 * items stay in place.
 */
package me.galraTor.ItemEssentials.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.galraTor.ItemEssentials.utils.Format;
import me.galraTor.ItemEssentials.utils.Glow;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener {

	/**
	 * Holds the names of players whose next chat message becomes the held item's display name. The
	 * list is synchronised because the chat listener reads it from asynchronous chat threads.
	 */
	public static List<String> renameList = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * firstLore holds players who must next say reset, add or cancel. addLore holds players whose
	 * next message is appended as a lore line.
	 */
	public static List<String> firstLore = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> addLore = Collections.synchronizedList(new ArrayList<String>());

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(!(e.getWhoClicked() instanceof Player)){
			return;
		}
		Inventory i = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		// clicks outside any inventory have no clicked inventory
		if(i == null){
			return;
		}
		// The inventory is recognised only by its colour-translated title, which must match the
		// one GUI.openGUI uses.
		if(i.getName().equals(Format.format("&aItem Formatting"))){
			if(e.getCurrentItem().getType() == Material.ENCHANTED_BOOK){
				if(p.hasPermission("itemessentials.glow")){
					if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
						p.sendMessage(Format.format("&cError: You must have an item in your hand."));
						e.setCancelled(true);
						p.closeInventory();
					}else{
						// A copy of the held stack is changed and then set back into the hand, so
						// the held item is replaced rather than edited in place.
						ItemStack handitem = new ItemStack(p.getItemInHand());
						ItemMeta handMeta = handitem.getItemMeta();
						Glow glow = new Glow(70);
						// The true flag applies level 1 even if it falls outside the enchantment's
						// level limits.
						handMeta.addEnchant(glow, 1, true);
						handitem.setItemMeta(handMeta);
						p.getInventory().setItemInHand(handitem);
						p.sendMessage(Format.format("&eSuccessfully gave this item a glow."));
						e.setCancelled(true);
						p.closeInventory();
						return;
					}
				}else{
					p.sendMessage(Format.format("&cError: You do not have permission to make items glow."));
					e.setCancelled(true);
					p.closeInventory();
					return;
				}
			}else if(e.getCurrentItem().getType() == Material.NAME_TAG){
				if(p.hasPermission("itemessentials.rename")){
					// A player already in a lore step cannot start a rename; this branch only
					// sends the error, and the common tail below still cancels the click and
					// closes the inventory.
					if(firstLore.contains(p.getName()) || addLore.contains(p.getName())){
						p.sendMessage(Format.format("&cError: Already reloring an item."));
					}else if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
						p.sendMessage(Format.format("&cError: You must have an item in your hand."));
						e.setCancelled(true);
						p.closeInventory();
					}else{
						renameList.add(p.getName());
						p.sendMessage(Format.format("&e&lPlease type the new name in chat. To cancel, say \"cancel\""));
						e.setCancelled(true);
						p.closeInventory();
					}
				}else{
					p.sendMessage(Format.format("&cError: You do not have permission to rename items."));
					e.setCancelled(true);
					p.closeInventory();
					return;
				}
			}else if(e.getCurrentItem().getType() == Material.BARRIER){
				// Each permission-denied path cancels the click, closes the inventory and returns
				// before reaching the common tail.
				if(p.hasPermission("itemessentials.lore")){
					if(renameList.contains(p.getName()) || addLore.contains(p.getName())){
						p.sendMessage(Format.format("&eError: You are already renaming/reloring an item."));
					}else{
						if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
							e.setCancelled(true);
							p.closeInventory();
							p.sendMessage(Format.format("&cError: You must have an item in your hand."));
							return;
						}
						firstLore.add(p.getName());
						p.sendMessage(Format.format("&ePlease type \"reset\" or \"add\" to add or reset lore. Say \"Cancel\" to cancel."));
						e.setCancelled(true);
						p.closeInventory();
					}
				}else{
					e.setCancelled(true);
					p.closeInventory();
					p.sendMessage(Format.format("&cError: You do not have permission to change an item's lore."));
					return;
				}
			}
			// Clicks on the filler panes, and branches that did not return, are cancelled and
			// closed here.
			e.setCancelled(true);
			p.closeInventory();
		}
	}

}
