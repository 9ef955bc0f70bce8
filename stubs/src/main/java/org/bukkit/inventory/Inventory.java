// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name){
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public int getSize(){
		return items.length;
	}

	public ItemStack getItem(int index){
		return items[index];
	}

	public void setItem(int index, ItemStack item){
		items[index] = item;
	}

	/**
	 * Never stacks or returns leftovers as Bukkit does; a full inventory throws here.
	 */
	public void addItem(ItemStack... add){
		for(ItemStack item : add){
			int slot = 0;
			while(items[slot] != null){
				slot++;
			}
			items[slot] = item;
		}
	}
}
