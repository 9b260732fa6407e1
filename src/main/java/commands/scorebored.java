/*
 * Builds a new sidebar scoreboard for one player who has just joined a team and puts the player on
 * the matching RED or BLUE team. It then starts a repeating task that marks each side's Monument
 * line with a check or a cross, based on the shared event.RedMo and event.BlueMo flags.
 */
package commands;

import events.event;

import main.vain.Test.command;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class scorebored {

	/**
	 * All the work happens in the constructor, so callers create the object only for its side
	 * effects. Each call makes a new board, so these teams belong to this player's board alone.
	 */
	public scorebored(Player plr, command.Teams team) {

		
final ScoreboardManager SM = command.plugin.getServer().getScoreboardManager();
		
	final	Scoreboard bored = SM.getNewScoreboard();
		
	final	Objective obj = bored.registerNewObjective("Test", "Dummy");
		
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
	final Team PointsR = bored.registerNewTeam("RED");
	final	Team PointsB = bored.registerNewTeam("BLUE");
	final	Team BInfo = bored.registerNewTeam("MONBLUE");
	final	Team RInfo = bored.registerNewTeam("MONRED");
		
	PointsB.setAllowFriendlyFire(false);
	PointsR.setAllowFriendlyFire(false);
		// Any other team value leaves the player on neither team, but the board is still built and
		// shown.
		if(team == command.Teams.RED) {
			
			PointsR.addPlayer(plr);
		}else if(team == command.Teams.BLUE) {
			
			PointsB.addPlayer(plr);
		}
			
		// Each Monument line has its own team so that the team suffix can carry the status mark.
		// The two entries differ only by colour code, which keeps them separate scores.
		RInfo.addEntry(ChatColor.RED + "Monument");
		PointsR.addEntry("§cRED");
		BInfo.addEntry(ChatColor.AQUA + "Monument");
		PointsB.addEntry("§bBLUE");

		PointsB.setPrefix("");
		PointsR.setPrefix("");
		PointsB.setSuffix("");
		PointsR.setSuffix("");
		
		// Sidebar lines sort by score, highest first, so the order is RED (4), red Monument (3),
		// BLUE (1), blue Monument (0).
		obj.getScore("§cRED").setScore(4);
		obj.getScore("§bBLUE").setScore(1);
		obj.getScore(ChatColor.RED + "Monument").setScore(3);
		obj.getScore(ChatColor.AQUA + "Monument").setScore(0);
		
		obj.setDisplayName(ChatColor.GRAY + "<<" + command.prefix);
		
		// Starts with no delay and repeats every 10 ticks, which is about twice a second at the
		// normal 20 ticks per second.
		new BukkitRunnable() {

			@Override
			public void run() {
// Stops once a later join gives the player a new board (and timer), or the player leaves.
if(plr.getScoreboard() != bored || !plr.isOnline()) {cancel(); return;}
if(event.RedMo) {
						
	RInfo.setSuffix(ChatColor.GREEN + "" +ChatColor.BOLD + " ✔"); 
						
}
					else{
						
						
						
	RInfo.setSuffix(ChatColor.DARK_RED +"" + ChatColor.BOLD + " ✖");
						
}
					if(event.BlueMo) {
						
	BInfo.setSuffix(ChatColor.GREEN + "" +ChatColor.BOLD + " ✔"); 
						
}else {
						
	BInfo.setSuffix(ChatColor.DARK_RED +"" + ChatColor.BOLD + " ✖");
					}

			}
			
		}.runTaskTimer(command.plugin, 0, 10);
		

	
		// The task compares the player's board against this one, so this board must be in place
		// before that check or the task cancels itself.
		plr.setScoreboard(bored);
	}}
