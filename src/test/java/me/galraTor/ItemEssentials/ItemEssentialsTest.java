/*
 * Each test runs the plug-in in a new StandInServer that prints messages, log lines and inventory
 * listings into one buffer. play sends action lines, then returns and clears what was printed, so
 * each assertion sees only that batch. Permissions and items persist across play calls within a
 * test, so later steps build on earlier ones.
 */
package me.galraTor.ItemEssentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.galraTor.ItemEssentials.utils.Glow;

import org.bukkit.enchantments.Enchantment;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class ItemEssentialsTest {

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// The stream and play both use UTF-8 so the § colour character survives the round trip
		// into the assertions.
		server = new StandInServer(new PrintStream(bytes, true, "UTF-8"));
	}

	private String play(String... lines) throws Exception {
		for(String line : lines){
			server.act(line);
		}
		String printed = bytes.toString("UTF-8");
		bytes.reset();
		return printed;
	}

	@Test
	public void enablesAndDisables() throws Exception {
		// With no actions this returns what the constructor printed while onEnable ran.
		assertTrue(play().contains("[ItemEssentials] ItemEssentials v1.0 has been enabled!"));
		// The console sender holds every permission, so this refusal cannot come from a missing
		// permission.
		assertTrue(play("console ie").contains("This command can not be run from console."));
		// The registry is static, so an earlier test's registration in the same JVM is still
		// visible here.
		assertTrue(Enchantment.getById(70) instanceof Glow);
		server.stop();
		assertTrue(play().contains("[ItemEssentials] ItemEssentials v1.0 has been disabled!"));
	}

	@Test
	public void opensTheMenuWithPermission() throws Exception {
		String denied = play("/ie");
		assertTrue(denied.contains("You do not have permissions for this."));
		assertFalse(denied.contains("opens"));
		String menu = play("perm itemessentials.open", "/ie");
		assertTrue(menu.contains("opens \u00A7aItem Formatting\n"));
		assertTrue(menu.contains(" 11: ENCHANTED_BOOK") && menu.contains(" 13: NAME_TAG") && menu.contains(" 15: BARRIER"));
		// 27 slots less 3 buttons leaves 24 panes; split yields one more piece than there are
		// matches, since text always follows the last match.
		assertEquals(24, menu.split(": STAINED_GLASS_PANE").length - 1);
		// The listing prints one line per slot, so these pin the menu at 27 slots.
		assertTrue(menu.contains(" 26: ") && !menu.contains(" 27: "));
	}

	@Test
	public void glowsTheItemInHand() throws Exception {
		// Click 11 is the book; the first run lacks the glow permission and the second has it but
		// an empty hand.
		assertTrue(play("perm itemessentials.open", "/ie", "click 11").contains("You do not have permission to make items glow."));
		assertTrue(play("perm itemessentials.glow", "/ie", "click 11").contains("You must have an item in your hand."));
		// Slot 0 is the hand; the listing shows names only, so slot 1's line shows the spare sword
		// stayed unnamed.
		String glowed = play("give DIAMOND_SWORD", "give DIAMOND_SWORD", "/ie", "click 11", "hand", "inventory");
		assertTrue(glowed.contains("Successfully gave this item a glow."));
		assertTrue(glowed.contains("holds DIAMOND_SWORD, lore [], enchantment Glow 1\n") && glowed.contains(" 1: DIAMOND_SWORD\n"));
	}

	@Test
	public void renamesByChat() throws Exception {
		// The chat line after click 13 becomes the name, &bSword returning as §r§bSword; no
		// <Steve> echo means the event was cancelled.
		String renamed = play("perm itemessentials.open", "perm itemessentials.rename", "give DIAMOND_SWORD", "give DIAMOND_SWORD", "/ie", "click 13", "chat &bSword", "hand", "inventory");
		assertTrue(renamed.contains("holds DIAMOND_SWORD named \u00A7r\u00A7bSword,") && renamed.contains(" 1: DIAMOND_SWORD\n"));
		assertFalse(renamed.contains("<Steve>"));
		String cancelled = play("/ie", "click 13", "chat cancel", "hand");
		assertTrue(cancelled.contains("Rename cancelled."));
		assertTrue(cancelled.contains("named \u00A7r\u00A7bSword,"));
	}

	@Test
	public void addsAndResetsLoreByChat() throws Exception {
		play("perm itemessentials.open", "perm itemessentials.rename", "perm itemessentials.lore", "give DIAMOND_SWORD", "give DIAMOND_SWORD");
		String added = play("/ie", "click 15", "chat add", "chat &7Sharp", "hand", "inventory");
		assertTrue(added.contains("lore [\u00A77Sharp]") && added.contains(" 1: DIAMOND_SWORD\n"));
		assertTrue(play("/ie", "click 15", "chat add", "chat &7Keen", "hand").contains("lore [\u00A77Sharp, \u00A77Keen]"));
		String reset = play("/ie", "click 15", "chat reset", "hand");
		assertTrue(reset.contains("Item Lore reset!") && reset.contains("lore []"));
		assertTrue(play("/ie", "click 15", "chat nonsense").contains("Argument unknown."));
		String busy = play("/ie", "click 13", "/ie", "click 15", "chat cancel");
		assertTrue(busy.contains("You are already renaming/reloring an item."));
	}
}
