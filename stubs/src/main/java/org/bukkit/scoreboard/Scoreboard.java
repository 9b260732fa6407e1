// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();
	public final Map<String, Team> teams = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(name);
		objectives.add(objective);
		return objective;
	}

	public Team registerNewTeam(String name) {
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	// The sidebar as the client shows it: the title, then a line a score, high to low.
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				lines.add(objective.displayName);
				objective.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(score -> lines.add(line(score.getKey())));
			}
		}
		return lines;
	}

	private String line(String entry) {
		for (Team team : teams.values()) {
			if (team.entries.contains(entry)) {
				return team.prefix + entry + team.suffix;
			}
		}
		return entry;
	}
}
