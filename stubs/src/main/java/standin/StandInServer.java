// Stand-in for a Bukkit server: loads the plug-in by its plugin.yml and plays Steve's actions typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {

	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final Steve steve = new Steve();
	private final JavaPlugin plugin;

	private final CommandSender console = new CommandSender(){
		public void sendMessage(String message){
			out.println(message);
		}

		public boolean hasPermission(String name){
			return true;
		}
	};

	public StandInServer(final PrintStream out) throws Exception {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler(){
			public void publish(LogRecord record){
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush(){
			}

			public void close(){
			}
		});
		Bukkit.setServer(this);
		Enchantment.stopAcceptingRegistrations();
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.equals("stop")){
			try{
				server.act(line);
			}catch(RuntimeException e){
				System.out.println("Cannot do \"" + line + "\": " + e);
			}
		}
		server.stop();
	}

	public Logger getLogger(){
		return logger;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public void act(String line){
		String[] words = line.split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		if(line.startsWith("/")){
			command(steve, line.substring(1));
		}else if(words[0].equals("console")){
			command(console, rest);
		}else if(words[0].equals("give")){
			steve.inventory.addItem(new ItemStack(Material.valueOf(rest)));
		}else if(words[0].equals("perm")){
			steve.permissions.add(rest);
		}else if(words[0].equals("click")){
			int slot = Integer.parseInt(rest);
			if(steve.open == null || slot < 0 || slot >= steve.open.getSize()){
				throw new IllegalArgumentException("no inventory open with that slot");
			}
			pluginManager.callEvent(new InventoryClickEvent(steve, steve.open, slot));
		}else if(words[0].equals("chat")){
			// Fired on the calling thread here; Bukkit fires this event from a chat thread apart
			// from the main thread.
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(steve, rest);
			pluginManager.callEvent(event);
			if(!event.isCancelled()){
				out.println("<Steve> " + event.getMessage());
			}
		}else if(words[0].equals("hand")){
			out.println("Steve holds " + describe(steve.getItemInHand(), true));
		}else if(words[0].equals("inventory")){
			steve.openInventory(steve.inventory);
		}else{
			throw new IllegalArgumentException("unknown action");
		}
	}

	public void stop(){
		plugin.onDisable();
	}

	private void command(CommandSender sender, String line){
		String[] words = line.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command");
		}else{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private static String describe(ItemStack item, boolean whole){
		if(item == null){
			return "nothing";
		}
		ItemMeta meta = item.getItemMeta();
		String text = item.getType() + (meta.getDisplayName() == null ? "" : " named " + meta.getDisplayName());
		if(whole){
			text += ", lore " + meta.getLore();
			for(Map.Entry<Enchantment, Integer> e : meta.getEnchants().entrySet()){
				text += ", enchantment " + e.getKey().getName() + " " + e.getValue();
			}
		}
		return text;
	}

	private class Steve implements Player {

		private final Set<String> permissions = new HashSet<String>();
		private final PlayerInventory inventory = new PlayerInventory();
		private Inventory open;

		public String getName(){
			return "Steve";
		}

		public void sendMessage(String message){
			out.println("[Steve] " + message);
		}

		/**
		 * Only names added by perm lines count; Bukkit's Player also honours permission defaults
		 * and op status.
		 */
		public boolean hasPermission(String name){
			return permissions.contains(name);
		}

		public ItemStack getItemInHand(){
			return inventory.getItemInHand();
		}

		public PlayerInventory getInventory(){
			return inventory;
		}

		/**
		 * Fires no InventoryOpenEvent and prints every slot instead; Bukkit fires the event, which
		 * may cancel the opening.
		 */
		public void openInventory(Inventory inventory){
			open = inventory;
			out.println("Steve opens " + inventory.getName());
			for(int i=0;i<inventory.getSize();i++){
				out.println("  " + i + ": " + describe(inventory.getItem(i), false));
			}
		}

		/**
		 * Fires no InventoryCloseEvent, unlike Bukkit.
		 */
		public void closeInventory(){
			if(open != null){
				out.println("Steve closes " + open.getName());
			}
			open = null;
		}

		/**
		 * A fresh empty Location each call; Bukkit gives the player's position.
		 */
		public Location getLocation(){
			return new Location();
		}

		public void playSound(Location location, Sound sound, float volume, float pitch){
			out.println("Steve hears " + sound);
		}
	}
}
