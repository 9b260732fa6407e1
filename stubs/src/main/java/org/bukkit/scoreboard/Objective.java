// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
	public final Map<String, Integer> scores = new HashMap<>();
	public DisplaySlot slot;
	public String displayName;

	public Objective(String name) {
		displayName = name;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public Score getScore(String entry) {
		// The returned Score can only be set; Bukkit's Score can also be read.
		return score -> scores.put(entry, score);
	}
}
