/*
 * Completes the chat-driven edits started in InventoryClick. On each chat message it checks the
 * player's name against renameList, firstLore and addLore, in that order, and applies the message
 * to the held item, removing the name once the step ends. Messages that are handled are cancelled,
 * so they are not broadcast. The checks are separate ifs, so a name moved from firstLore to
 * addLore returns early, and the lore text is taken from the next message. Runs on an asynchronous
 * chat thread and reads lists shared with the inventory listener.
 */
package me.galraTor.ItemEssentials.events;

import java.util.ArrayList;
import java.util.List;

import me.galraTor.ItemEssentials.utils.Format;
import me.galraTor.ItemEssentials.utils.Rename;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerChatEvent implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		String message = e.getMessage();
		// The held stack is read once at the start; the branches below change this object or a
		// copy of it.
		ItemStack item = p.getItemInHand();
		if(InventoryClick.renameList.contains(p.getName())){
			if(message.equalsIgnoreCase("cancel")){
				p.sendMessage(Format.format("&e&lRename cancelled."));
				InventoryClick.renameList.remove(p.getName());
				e.setCancelled(true);
			}else{
				if(item == null || item.getType() == null || item.getType() == Material.AIR){
					p.sendMessage(Format.format("&cError: No Item in hand."));
					InventoryClick.renameList.remove(p.getName());
					e.setCancelled(true);
					return;
				}
				// ChatColor.RESET clears the default italic style of renamed items;
				// Rename.renameItem then translates & codes in the text, so "&bSword" shows as an
				// aqua name.
				p.getInventory().setItemInHand(Rename.renameItem(item, ChatColor.RESET + message));
				p.sendMessage(Format.format("&eSuccessfully renamed item to \"" + message + "&e.\""));
				InventoryClick.renameList.remove(p.getName());
				e.setCancelled(true);
			}
		}
		if(InventoryClick.firstLore.contains(p.getName())){
			// Any word other than reset, add or cancel (case ignored) ends the lore step with an
			// error, so the player must click the barrier again.
			if(!message.equalsIgnoreCase("reset")){
				if(message.equalsIgnoreCase("cancel")){
					p.sendMessage(Format.format("&eCancelled"));
					InventoryClick.firstLore.remove(p.getName());
					e.setCancelled(true);
					return;
				}
				// "add" moves the name from firstLore to addLore and returns, so the lore text is
				// read from the following chat message.
				if(message.equalsIgnoreCase("add")){
					p.sendMessage(Format.format("&ePlease type the lore."));
					InventoryClick.firstLore.remove(p.getName());
					InventoryClick.addLore.add(p.getName());
					e.setCancelled(true);
					return;
				}
				p.sendMessage(Format.format("&cError: Argument unknown."));
				e.setCancelled(true);
				InventoryClick.firstLore.remove(p.getName());
				return;
			}
			// On reset with an empty hand, the name stays in firstLore and the message is not
			// cancelled, so the next message is treated as a lore choice again.
			if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
				p.sendMessage(Format.format("&cError: You must have an item in your hand."));
			}else{
				// Sets an empty lore list on the stack read at the start and writes its meta back,
				// without calling setItemInHand.
				ItemMeta imeta = item.getItemMeta();
				imeta.setLore(new ArrayList<String>());
				item.setItemMeta(imeta);
				p.sendMessage(Format.format("&eItem Lore reset!"));
				InventoryClick.firstLore.remove(p.getName());
				e.setCancelled(true);
				return;
			}
		}
		if(InventoryClick.addLore.contains(p.getName())){
			// With an empty hand the name stays in addLore, so the next message is tried again.
			if(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR){
				p.sendMessage(Format.format("&cError: You must have an item in your hand."));
				e.setCancelled(true);
			}else{
				// The message is colour-translated and appended after any existing lines; for
				// example, lore ["a"] plus the message "&cb" becomes ["a", red "b"].
				ItemStack loretemp = new ItemStack(item);
				ItemMeta imeta = loretemp.getItemMeta();
				if(imeta.hasLore()){
					List<String> lore = imeta.getLore();
					lore.add(Format.format(message));
					imeta.setLore(lore);
					loretemp.setItemMeta(imeta);
					p.getInventory().setItemInHand(loretemp);
					InventoryClick.addLore.remove(p.getName());
					e.setCancelled(true);
					p.sendMessage(Format.format("&eLore has been added."));
				}else{
					List<String> lore = new ArrayList<String>();
					lore.add(Format.format(message));
					imeta.setLore(lore);
					loretemp.setItemMeta(imeta);
					p.getInventory().setItemInHand(loretemp);
					InventoryClick.addLore.remove(p.getName());
					e.setCancelled(true);
					p.sendMessage(Format.format("&eLore has been added."));
				}
			}
		}
	}
}
