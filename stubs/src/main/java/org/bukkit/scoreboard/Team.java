// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {
	public final Set<String> entries = new HashSet<>();
	public String prefix = "", suffix = "";

	/**
	 * Ignores the setting; Bukkit's Team keeps it.
	 */
	public void setAllowFriendlyFire(boolean allow) {
	}

	public void addPlayer(Player player) {
		entries.add(player.name);
	}

	public void addEntry(String entry) {
		entries.add(entry);
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
