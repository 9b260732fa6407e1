/*
 * Handles the gm, fly, game and join commands for players, and tab completion for game. The
 * constructor loads saved team spawns from a Data config. Within game, set saves the player's
 * location as a team spawn and setup hands out named flag items. join picks a random team,
 * teleports the player to that team's saved spawn and builds the player's scoreboard through
 * scorebored. Spawn locations are held in static fields, so every instance sees the same values.
 */
package commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import main.vain.Test.Data;
import main.vain.Test.command;

import net.minecraft.server.v1_8_R3.CommandExecute;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class start extends CommandExecute implements Listener, CommandExecutor, TabCompleter {
	
	public String cmd = "gm";
	/**
	 * Static and shared: filled from config in the constructor and overwritten by game set.
	 */
	public static Location locRED;
	public static Location locBLUE;
	public String fly = "fly";
	public String game = "game";
	public String join = "join";
	
	public static int NumOfRedFlags;
	public static int NumOfBlueFlags;
	

	/**
	 * Returns a value from 0 to a inclusive, so rad(3) gives 0, 1, 2 or 3. A value of a below 0
	 * makes the bound a+1 zero or less, and nextInt throws.
	 */
	public static int rad(int a) {
		
		Random rand = new Random();
		return rand.nextInt(a+1);
		
	}
	
	protected Data SpawnData;
	
	protected command main;
	
	/**
	 * A spawn is loaded only when its key exists, so a missing key leaves the static field as it
	 * was, possibly null. The stored value must deserialize to a Location or the cast throws.
	 */
	public start(command Main) {
		main = Main;
		
		SpawnData = new Data(main);
		
		if(SpawnData.getConfig().contains("SPAWN.BLUE")) {
			locBLUE =(Location) SpawnData.getConfig().get("SPAWN.BLUE");
		}
		if(SpawnData.getConfig().contains("SPAWN.RED")) {
			locRED = (Location) SpawnData.getConfig().get("SPAWN.RED");
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command comd, String label, String[] args) {
		
		// Only players run these commands; anyone else gets the usage.
		if(!(sender instanceof Player)) return false;
		Player player = (Player) sender;
// With no arguments, gm steps through a cycle: survival to creative, creative to adventure,
// adventure to spectator, and spectator back to survival.
if(comd.getName().equalsIgnoreCase("gm")) {
	
if (sender instanceof Player) {
	
	if(args.length == 0) {
GameMode gm = player.getGameMode();

if(gm.equals(GameMode.SURVIVAL)) {
	player.setGameMode(GameMode.CREATIVE);
	player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
			player.getGameMode().name());
	return true;
}else {
	if(gm.equals(GameMode.CREATIVE)) {
		player.setGameMode(GameMode.ADVENTURE);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
	}else {
		if(gm.equals(GameMode.ADVENTURE)) {
			player.setGameMode(GameMode.SPECTATOR);
			player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
					player.getGameMode().name());
			return true;
		}else {
			if(gm.equals(GameMode.SPECTATOR)) {
				player.setGameMode(GameMode.SURVIVAL);
				player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
						player.getGameMode().name());
				return true;
			}
		}
	}
}
	}

			
			
// With arguments, only args[0] is read. The values 0 to 3 pick survival, creative, adventure and
// spectator, and any other word falls back to survival.
if(comd.getName().equalsIgnoreCase("gm")) {
 	 switch(args[0]) {
	case "0":
		player.setGameMode(GameMode.SURVIVAL);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
		
	case "1":
		player.setGameMode(GameMode.CREATIVE);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
		
	case "2":
		player.setGameMode(GameMode.ADVENTURE);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
		
	case "3":
		player.setGameMode(GameMode.SPECTATOR);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
		
	default:
		player.setGameMode(GameMode.SURVIVAL);
		player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.LIGHT_PURPLE + 
				player.getGameMode().name());
		return true;
	
	
}


}
}

}else if(comd.getName().equalsIgnoreCase("fly")) {
	
	// Any arguments skip both branches and fall through to the final return false, which shows the
	// usage.
	if(args.length == 0) {
		if(player.isFlying()) {
			player.setFlying(false);
			return true;
		}else {
			// A change to survival or adventure takes away allow-flight, which flying needs.
			player.setAllowFlight(true);
			player.setFlying(true);
			return true;
		}
	}
	
}else if(comd.getName().equalsIgnoreCase("game")) {
	
	// Reads args[0] to args[2], so it expects "setup <team> flag". It gives a named obsidian item
	// whose lore names the team.
	// Fewer words give the usage.
	if(args.length < 2) return false;
	// With exactly two words, or a first word other than setup, control moves on to the set check
	// below.
	if(args[0].equalsIgnoreCase("setup") && args.length > 2) {
	
	if(args[1].equalsIgnoreCase("red")) {
		if(args[2].equalsIgnoreCase("flag")) {
		
		// The display name and lore are the only things that set this obsidian apart from plain
		// obsidian.
		ItemStack flag = new ItemStack(Material.OBSIDIAN);
		ItemMeta meta = flag.getItemMeta();
		ArrayList<String> lore = new ArrayList<>();
		lore.add(ChatColor.AQUA + "RED TEAM'S FLAG");
		player.sendMessage(command.prefix + ChatColor.DARK_AQUA + "You have been give red team's flag!");
		meta.setLore(lore);
		meta.setDisplayName(ChatColor.RED + "RED FLAG");
		meta.addItemFlags();
		flag.setItemMeta(meta);
		player.getInventory().addItem(flag); 
		return true;
	
	}
	}else {
		// Reached when args[1] is not red, so blue must be the second word here. Anything else
		// falls through to the set check.
		if(args[1].equalsIgnoreCase("blue") && args[2].equalsIgnoreCase("flag")) {
			ItemStack flag = new ItemStack(Material.OBSIDIAN);
			ItemMeta meta = flag.getItemMeta();
			player.sendMessage(command.prefix + ChatColor.DARK_AQUA + "You have been give blue team's flag!");
			ArrayList<String> lore = new ArrayList<>();
			lore.add(ChatColor.AQUA + "BLUE TEAM'S FLAG");
			meta.setLore(lore);
			meta.setDisplayName(ChatColor.BLUE + "BLUE FLAG");
			meta.addItemFlags();
			flag.setItemMeta(meta);
			player.getInventory().addItem(flag);
			return true;
			
		}
	}
	
}
	
	
	// The static field is assigned before SaveData runs, so an exception from saving leaves the
	// new location in memory. The player then gets the exception text and the usage.
	if(args[0].equalsIgnoreCase("set")) {
		if(args[1].equalsIgnoreCase("red")) {
			try {locRED = player.getLocation();
			SpawnData.SaveData(locRED, command.Teams.RED, player);
			player.sendMessage(ChatColor.GOLD + "Set red teams spawn at " + locRED.getX() + "," + locRED.getY() + "," + locRED.getZ());
			return true;}catch(Exception e) {player.sendMessage(ChatColor.GOLD + "Error sending message!" + ": " + e.getMessage());
			return false;}
		}else if(args[1].equalsIgnoreCase("blue")) {
			try {locBLUE = player.getLocation();
			SpawnData.SaveData(locBLUE, command.Teams.BLUE, player);
			player.sendMessage(ChatColor.GOLD + "Set blue teams spawn at " +  locBLUE.getX() + "," + locBLUE.getY() + "," + locBLUE.getZ());
			return true;} catch(Exception e) {if(e.getCause() != null) player.sendMessage(e.getCause().getMessage());player.sendMessage(ChatColor.GOLD + "Error sending message!" + ": " + e.getMessage());return false;}
			}
	}
}else if(comd.getName().equalsIgnoreCase("join")) {
	
	command.Teams team;
/////////////////////////////////////////////////////////////////////////////////////////////////////////////
	 /* teleportation을 가동시킬 준비 */
//////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	Random rand = new Random();
	
	// nextInt(2) gives 0 or 1, so each team is equally likely: 1 means red and 0 means blue.
	int tem = rand.nextInt(2);
	
	// Teleports to the spawn read from config, not to locRED or locBLUE.
	// Only a saved spawn is teleported to.
	if(tem == 1) {
		team = command.Teams.RED;
		player.sendMessage(command.prefix + ChatColor.AQUA + "Joining red team!");
		if(SpawnData.getConfig().contains("SPAWN.RED")) player.teleport((Location)SpawnData.getConfig().get("SPAWN.RED"));
	}else {
		team = command.Teams.BLUE;
		player.sendMessage(command.prefix + ChatColor.AQUA + "Joining blue team!");
		if(SpawnData.getConfig().contains("SPAWN.BLUE")) player.teleport((Location)SpawnData.getConfig().get("SPAWN.BLUE"));
	}
	
	
	// A failure while building the board is reported to the player, but the command still returns
	// true, so no usage line appears.
	try{new scorebored(player, team);}catch(Exception e) {player.sendMessage(command.prefix + e.getMessage());player.sendMessage(command.prefix + ChatColor.RED + "ERROR RUNING COMMAND PLEASE REPORT THIS!");} /*스코어보드를 elaborate 할 준비*/
	return true;
}

	// Reached by fly with arguments, by game when no subcommand matches, or by set with a team
	// other than red or blue. Returning false makes the server show the command's usage.
	return false;
}
@Override
public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
	// Every command other than game gets this fixed list.
	ArrayList<String> back = new ArrayList<>();
	back.add("set");
	back.add("setup");
	
	
	if (command.getName().equalsIgnoreCase("game")) {
		
		List<String> possibleArgs = new ArrayList<>();

		
		if (args.length == 0) {
			possibleArgs.add("setup");
			possibleArgs.add("set");
		}else if(args.length == 1) {
				// When args[0] is empty, "set".startsWith("") is true, so both words are offered.
				// For "setu", only the second test matches, so only setup is offered.
				if("set".startsWith(args[0].toLowerCase())){
					possibleArgs.add("set");
					possibleArgs.add("setup");
				}else if("setup".startsWith(args[0].toLowerCase())){
					possibleArgs.add("setup");
				}
			}else if(args.length == 2) {
				// Red and blue are offered whatever the second word starts with, so no prefix
				// filtering happens here.
				possibleArgs.add("blue");
				possibleArgs.add("red");
				
			}else if(args.length == 3) {
				// flag is offered only after setup, because set takes no third word.
				if(args[0].equalsIgnoreCase("setup")) {
					possibleArgs.add("flag");
				}
			}
			
		return possibleArgs;
		
	
	}
	return back;
	
}
}
