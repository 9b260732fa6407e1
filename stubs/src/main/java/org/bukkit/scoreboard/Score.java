// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

public interface Score {
	void setScore(int score);
}
