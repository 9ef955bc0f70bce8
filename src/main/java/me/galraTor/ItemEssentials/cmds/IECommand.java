/*
 * Handles the "ie" command. Console senders get an error, players without itemessentials.open get
 * the permission message, and permitted players get the formatting inventory through GUI.openGUI.
 */
package me.galraTor.ItemEssentials.cmds;

import me.galraTor.ItemEssentials.utils.Format;
import me.galraTor.ItemEssentials.utils.GUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IECommand implements CommandExecutor {

	/**
	 * The message is colour-translated once, when each executor instance is created.
	 */
	String permMessage = Format.format("&cYou do not have permissions for this.");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Format.format("&cThis command can not be run from console."));
		}else{
			Player p = (Player) sender;
			if(!sender.hasPermission("itemessentials.open")){
				sender.sendMessage(this.permMessage);
				return true;
			}
			GUI.openGUI(p);
		return false;
		}
		return true;
	}
}
