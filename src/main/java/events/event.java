/*
 * Runs a two-team flag game's server events: joins get a custom announcement and flight, chat
 * lines get the sender's name in front, and placing or breaking a flag block tracks whether each
 * team's flag stands. Placing an item whose display name holds a flag's text tags the placed block
 * with RFLAG or BFLAG metadata and sets RedMo or BlueMo. Breaking a tagged block clears that tag
 * and its flag. Both flags are static, so every listener instance and other classes share them.
 */
package events;

import main.vain.Test.command;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.metadata.FixedMetadataValue;

//EVENTS

public class event implements Listener {

	protected command main;
	public event(command Main) {
		main = Main;
	}

	/**
	 * True while a red flag block placed from the flag item is standing, as one value for the
	 * whole server.
	 */
	public static boolean RedMo = false;
	public static boolean BlueMo = false;

	@EventHandler
	public void onJoin(PlayerJoinEvent join) {
		Player plr = join.getPlayer();
		join.setJoinMessage(ChatColor.BOLD + "" + ChatColor.DARK_AQUA + plr.getDisplayName() + ChatColor.GREEN + " Has joined the server please welcome them!");
		plr.setAllowFlight(true);
		plr.sendMessage(ChatColor.GOLD + "Set fly mode enabled!");
		// Only names containing this text get the tagged tab-list entry, and all other players
		// keep the default list name.
		if (plr.getDisplayName().contains("AlphaMode")) {
			plr.setPlayerListName(ChatColor.RED + "" +  ChatColor.BOLD + "DEV" + ChatColor.GRAY + "" + ChatColor.BOLD + ">> " + ChatColor.AQUA + "" + ChatColor.BOLD + plr.getDisplayName());
		}

	}

	@EventHandler
	public void PlayerChat(AsyncPlayerChatEvent chat) {
		Player player = chat.getPlayer();
		chat.setMessage(ChatColor.RED + "" + ChatColor.BOLD + player.getDisplayName() + ChatColor.GRAY + ">> " + ChatColor.RESET + chat.getMessage());
	}

	@EventHandler
	public void BreakEvent(final BlockBreakEvent info) {
		Block b = info.getBlock();
		// Red is checked first, so a block carrying both tags only clears the red flag.
		if (b.hasMetadata("RFLAG")) {
			RedMo = false;
			info.getPlayer().sendMessage(command.prefix + ChatColor.DARK_AQUA + "You broke red teams flag!");
			// Removing the tag means a second break event on this block changes nothing.
			b.removeMetadata("RFLAG", command.plugin);
		} else if (b.hasMetadata("BFLAG")) {
			BlueMo = false;
			info.getPlayer().sendMessage(command.prefix + ChatColor.DARK_AQUA + "You broke blue teams flag!");
			b.removeMetadata("BFLAG", command.plugin);
		}
	}

	@EventHandler
	public void PlaceEvent(final BlockPlaceEvent info) {
		// The flag item is recognised by its display name containing the colour code followed by
		// the text, so both must match exactly.
		// An item without a display name is no flag.
		if (!info.getItemInHand().getItemMeta().hasDisplayName()) return;
		if (info.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.RED + "RED FLAG")) {
			Block block = info.getBlockPlaced();
			RedMo = true;
			block.setMetadata("RFLAG", new FixedMetadataValue(command.plugin, "Flag"));
			info.getPlayer().sendMessage(command.prefix + ChatColor.DARK_AQUA + "Placed red Team's flag!");
		} else if (info.getItemInHand().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "BLUE FLAG")) {
			Block block = info.getBlockPlaced();
			BlueMo = true;
			info.getPlayer().sendMessage(command.prefix + ChatColor.DARK_AQUA + "Placed blue Team's flag!");
			block.setMetadata("BFLAG", new FixedMetadataValue(command.plugin, "Flag"));
		}
	}
}
