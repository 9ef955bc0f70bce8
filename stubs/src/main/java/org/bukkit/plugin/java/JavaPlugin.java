// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public final void init(PluginDescriptionFile description){
		this.description = description;
		for(String name : description.getCommands().keySet()){
			commands.put(name, new PluginCommand());
		}
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	/**
	 * Case-sensitive here; Bukkit lowercases the name first.
	 */
	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
