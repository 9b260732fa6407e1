/*
 * Saves a team's spawn location under SPAWN.RED or SPAWN.BLUE in the store built with the name
 * points, and reports progress to the player.
 */
package main.vain.Test;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Data extends FileC {
	
	protected command main;

	public Data(command cmd) {
		super(cmd, "points");
		main = cmd;
	}

	public void SaveData(Location locs, command.Teams team, Player plr) {
		plr.sendMessage(command.prefix + "Starting to save YAML!");
		if (team == command.Teams.RED) {
			plr.sendMessage(command.prefix + "Saving in YAML");
			yml.set("SPAWN.RED", locs);
		} else if (team == command.Teams.BLUE) {
			plr.sendMessage(command.prefix + "Saving in YAML");
			yml.set("SPAWN.BLUE", locs);
		}
		// Runs even when team matches neither case, with nothing new written.
		save();
	}

}
