// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();
	private final List<Permission> permissions = new ArrayList<Permission>();

	/**
	 * No priority ordering or ignoreCancelled skipping, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin){
		for(Method m : listener.getClass().getMethods()){
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1){
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	public void addPermission(Permission perm){
		permissions.add(perm);
	}

	public void callEvent(Event event){
		for(int i=0;i<handlers.size();i++){
			if(handlers.get(i).getParameterTypes()[0].isInstance(event)){
				try{
					handlers.get(i).invoke(listeners.get(i), event);
				}catch(Exception e){
					// Rethrows and stops dispatch; Bukkit logs a handler's exception and
					// continues.
					throw new RuntimeException(e);
				}
			}
		}
	}
}
