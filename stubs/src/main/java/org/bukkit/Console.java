// Stand-in for the Bukkit server: a console that loads the plug-in jar, ticks 20 times a second and lets players act.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class Console {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("plugins"));
		server.load(new File(args[0]));
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
			synchronized (server) {
				server.tick();
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		Map<String, Player> players = new HashMap<>();
		Map<String, Block> blocks = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			// Input lines have the form NAME ACTION REST, split into at most three words. "join
			// NAME" adds a player, and "NAME /cmd args" dispatches the text after the slash.
			String[] words = line.split(" ", 3);
			String rest = words.length > 2 ? words[2] : "";
			synchronized (server) {
				try {
					Player player = players.get(words[0]);
					if (words[0].equals("join")) {
						player = new Player(words[1]);
						players.put(player.name, player);
						PlayerJoinEvent join = new PlayerJoinEvent(player, player.name + " joined the game");
						server.getPluginManager().callEvent(join);
						print(join.joinMessage);
					} else if (words[1].startsWith("/")) {
						server.dispatch(player, line.substring(words[0].length() + 2));
					} else if (words[1].equals("tab")) {
						System.out.println(server.tabComplete(player, rest.substring(1)));
					} else if (words[1].equals("chat")) {
						AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
						server.getPluginManager().callEvent(chat);
						print("<" + player.getDisplayName() + "> " + chat.getMessage());
					} else if (words[1].equals("move")) {
						String[] at = rest.split(" ");
						player.location = new Location(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
					} else if (words[1].equals("place")) {
						Block block = new Block();
						// Placing always takes the first inventory item, and break only acts on a
						// block name given to an earlier place.
						server.getPluginManager().callEvent(new BlockPlaceEvent(player, block, player.inventory.items.remove(0)));
						blocks.put(rest, block);
					} else if (words[1].equals("break") && blocks.containsKey(rest)) {
						server.getPluginManager().callEvent(new BlockBreakEvent(player, blocks.remove(rest)));
					} else if (words[1].equals("show")) {
						print(player.gameMode + ", flying " + player.flying + ", allow-flight " + player.allowFlight + ", at " + player.location + ", list name " + player.listName);
						for (ItemStack item : player.inventory.items) {
							print(item.type + " " + item.getItemMeta().displayName + " " + item.getItemMeta().lore);
						}
						for (String sidebar : player.scoreboard.sidebar()) {
							print(sidebar);
						}
					}
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		}
		System.exit(0);
	}

	private static void print(String text) {
		System.out.println(text.replaceAll("§.", ""));
	}
}
