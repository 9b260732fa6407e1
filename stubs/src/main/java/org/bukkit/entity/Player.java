// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
	public String displayName, listName;
	public GameMode gameMode = GameMode.SURVIVAL;
	/**
	 * Nothing here sets online, so isOnline always returns true.
	 */
	public boolean flying, allowFlight, online = true;
	public Location location = new Location();
	public Scoreboard scoreboard = new Scoreboard();
	public final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		super(name);
		displayName = listName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public void setAllowFlight(boolean allow) {
		allowFlight = allow;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	// Survival and adventure take flight away, as the server does.
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
		flying = flying && allowFlight;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Bukkit's teleport returns a boolean; this one returns nothing.
	 */
	public void teleport(Location to) {
		location = Objects.requireNonNull(to, "location");
	}

	public boolean isOnline() {
		return online;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}
}
