/*
 * Plugin entry point that, when enabled, connects the "ie" command to its executor, registers the
 * inventory-click and chat listeners, adds three permission nodes and registers the Glow
 * enchantment. It then logs a startup line built from the plugin description's name and version.
 * When disabled, it only logs the matching shutdown line.
 */
package me.galraTor.ItemEssentials;

import java.lang.reflect.Field;
import java.util.logging.Logger;

import me.galraTor.ItemEssentials.cmds.IECommand;
import me.galraTor.ItemEssentials.events.InventoryClick;
import me.galraTor.ItemEssentials.events.PlayerChatEvent;
import me.galraTor.ItemEssentials.utils.Glow;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemEssentials extends JavaPlugin {

	public void onEnable() {
		Logger l = Bukkit.getServer().getLogger();
		PluginDescriptionFile pdfFile = this.getDescription();
		String name = pdfFile.getName();
		String ver = pdfFile.getVersion();
		// Each register step runs before the enabled message, so an exception thrown by any step
		// stops the message from being logged.
		registerCommands();
		registerEvents();
		registerPermissions();
		registerGlow();
		l.info("[" + name + "] " + name + " v" + ver + " has been enabled!");
	}

	public void onDisable() {
		Logger l = Bukkit.getServer().getLogger();
		PluginDescriptionFile pdfFile = this.getDescription();
		String name = pdfFile.getName();
		String ver = pdfFile.getVersion();
		l.info("[" + name + "] " + name + " v" + ver + " has been disabled!");
	}

	private void registerCommands() {
		// getCommand returns the command declared under this name in the plugin's description, so
		// "ie" must be declared there or this call fails with a NullPointerException.
		this.getCommand("ie").setExecutor(new IECommand());
	}

	private void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new InventoryClick(), this);
		pm.registerEvents(new PlayerChatEvent(), this);
	}

	private void registerPermissions() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// PluginManager.addPermission throws if a node with the same name is already defined, for
		// example when the plugin is enabled again without a restart.
		Permission open = new Permission("itemessentials.open");
		pm.addPermission(open);
		Permission glow = new Permission("itemessentials.glow");
		pm.addPermission(glow);
		Permission rename = new Permission("itemessentials.rename");
		pm.addPermission(rename);
	}

	private void registerGlow() {
		// turn on the accept new mechanic
		try{
			// acceptingNew is a static field, so set is called with a null target; setAccessible
			// lifts the access check before the write.
			Field f= Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null,true);
		} catch (Exception e){
			e.printStackTrace();
		}
		// register the new Enchantment
		try{
			// The argument 70 is passed to Glow here and again in InventoryClick, so the two must
			// be changed together.
			Glow glow = new Glow(70);
			Enchantment.registerEnchantment(glow);
		}
		// ignore the exception thrown when the enchantment is already registered
		catch(IllegalArgumentException e){}
		catch(Exception e){
			e.printStackTrace();
		}
	}

}
