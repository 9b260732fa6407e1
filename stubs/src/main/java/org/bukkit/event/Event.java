// Stand-in for the Bukkit server API.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	private final Player player;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
