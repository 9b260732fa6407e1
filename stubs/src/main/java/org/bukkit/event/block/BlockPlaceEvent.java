// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable here and has no placed-against block.
 */
public class BlockPlaceEvent extends Event {
	private final Block placed;
	private final ItemStack inHand;

	public BlockPlaceEvent(Player player, Block placed, ItemStack inHand) {
		super(player);
		this.placed = placed;
		this.inHand = inHand;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public ItemStack getItemInHand() {
		return inHand;
	}
}
