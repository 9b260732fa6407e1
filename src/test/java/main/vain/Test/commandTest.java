/*
 * Drives the plug-in end to end through the stub server. Each test builds a fresh server over its
 * own temporary folder and loads the compiled classes from target/classes. It then acts as the
 * player Alice through commands, tab completion, events and ticks, and checks her messages, game
 * mode, inventory and sidebar and the blocks' metadata. The helpers share the server and Alice:
 * setSpawnsAndJoin saves both team spawns before joining, and monumentsAfterTenTicks lets
 * scheduled tasks run before reading the sidebar. Spawn checks read static fields of start, which
 * this test clears itself before a reload.
 */
package main.vain.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import commands.start;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class commandTest {

	/**
	 * A new folder per test becomes the server's plugins directory, so no config.yml or saved
	 * spawns carry over from one test to the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	/**
	 * Her messages list gathers every reply sent to her, and last() reads its end.
	 */
	private final Player alice = new Player("Alice");

	// Loads the plug-in as the server does: plugin.yml, command, onEnable.
	@Before
	public void load() throws Exception {
		server = new Server(folder.getRoot());
		// load sets Server.loading before constructing the main class, because JavaPlugin reads
		// the server and data folder from it while its fields initialise.
		server.load(new File("target/classes"));
	}

	private String last() {
		// Throws IndexOutOfBoundsException if nothing has been sent to Alice yet, since the index
		// would be -1.
		return alice.messages.get(alice.messages.size() - 1);
	}

	/**
	 * Both spawns are saved from Alice's current location, so red is stored at x = 1 and blue at x
	 * = 2, and callers can tell the team she joins by her x after the teleport.
	 */
	private void setSpawnsAndJoin() {
		alice.location = new Location(1, 0, 0);
		server.dispatch(alice, "game set red");
		alice.location = new Location(2, 0, 0);
		server.dispatch(alice, "game set blue");
		server.dispatch(alice, "join");
	}

	/**
	 * The stub's tick runs a task once its next tick is at or below the tick count, so ten ticks
	 * run every task that falls due within them.
	 */
	private List<String> monumentsAfterTenTicks() {
		for (int i = 0; i < 10; i++) {
			server.tick();
		}
		List<String> sidebar = alice.scoreboard.sidebar();
		// Index 0 is the title, and in the expected order (title, RED, red Monument, BLUE, blue
		// Monument), indices 2 and 4 are the two Monument lines.
		return Arrays.asList(sidebar.get(2), sidebar.get(4));
	}

	@Test
	public void enablingCopiesTheConfigAndRegistersTheCommands() {
		// The data folder takes the name given in plugin.yml, so this file shows that the bundled
		// config.yml was copied on enable.
		assertTrue(new File(folder.getRoot(), "Test/config.yml").exists());
		for (String name : Arrays.asList("gm", "fly", "game", "join")) {
			assertTrue(server.commands.get(name).executor instanceof start);
		}
		// Index 0 because the enable message must be the first thing the console receives.
		assertEquals(command.prefix + "§2Main has been enabled!", server.getConsoleSender().messages.get(0));
	}

	@Test
	public void gmStepsOrPicksTheMode() {
		// Starting from the stub Player's default SURVIVAL, each bare gm is expected to step to
		// the next mode, wrapping back to survival.
		for (GameMode mode : new GameMode[] { GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR, GameMode.SURVIVAL }) {
			server.dispatch(alice, "gm");
			assertEquals(mode, alice.gameMode);
		}
		// An argument outside 0 to 3, such as x, is expected to fall back to survival.
		for (String[] pick : new String[][] { { "1", "CREATIVE" }, { "x", "SURVIVAL" }, { "2", "ADVENTURE" }, { "3", "SPECTATOR" }, { "0", "SURVIVAL" } }) {
			server.dispatch(alice, "gm " + pick[0]);
			assertEquals(pick[1], alice.gameMode.name());
		}
	}

	@Test
	public void flyToggles() {
		// In survival the stub's setGameMode clears allowFlight, and setFlying(true) then throws.
		// The toggle can only pass if fly allows flight first; otherwise dispatch reports an
		// internal error.
		server.dispatch(alice, "gm 0");
		server.dispatch(alice, "fly");
		assertTrue(alice.flying);
		server.dispatch(alice, "fly");
		assertFalse(alice.flying);
	}

	@Test
	public void setupGivesTheFlagItems() {
		server.dispatch(alice, "game setup red flag");
		server.dispatch(alice, "game setup blue flag");
		String[][] flags = { { "§cRED FLAG", "§bRED TEAM'S FLAG" }, { "§9BLUE FLAG", "§bBLUE TEAM'S FLAG" } };
		for (int i = 0; i < 2; i++) {
			// Item 0 is expected to be the red flag and item 1 the blue, in the order the setups
			// ran.
			ItemStack flag = alice.inventory.items.get(i);
			assertEquals(Material.OBSIDIAN, flag.type);
			assertEquals(flags[i][0], flag.getItemMeta().displayName);
			assertEquals(Arrays.asList(flags[i][1]), flag.getItemMeta().lore);
		}
	}

	@Test
	public void setSpawnsAreReadByTheNextLoad() throws Exception {
		setSpawnsAndJoin();
		// With both fields cleared, the values asserted below can only come from what the second
		// load reads back from the saved config.
		start.locRED = start.locBLUE = null;
		new Server(folder.getRoot()).load(new File("target/classes"));
		// The stub Location prints as x,y,z, so 1.0,0.0,0.0 is the red spawn that was set at x =
		// 1.
		assertEquals("1.0,0.0,0.0", start.locRED.toString());
		assertEquals("2.0,0.0,0.0", start.locBLUE.toString());
	}

	@Test
	public void joinTeleportsToTheTeamSpawnAndShowsTheSidebar() {
		// Joining before any spawn is set must still reply and build a five-line sidebar.
		server.dispatch(alice, "join");
		assertTrue(last().endsWith(" team!") && alice.scoreboard.sidebar().size() == 5);
		Set<String> seen = new HashSet<>();
		// The team can differ from one join to the next, so joining repeats until both RED and
		// BLUE have come up at least once.
		while (seen.size() < 2) {
			setSpawnsAndJoin();
			String team = alice.location.getX() == 1 ? "RED" : "BLUE";
			seen.add(team);
			assertEquals(command.prefix + "§bJoining " + team.toLowerCase() + " team!", last());
			assertTrue(alice.scoreboard.teams.get(team).entries.contains("Alice"));
			assertEquals(Arrays.asList("§7<<" + command.prefix, "§cRED", "§cMonument", "§bBLUE", "§bMonument"), alice.scoreboard.sidebar());
		}
	}

	@Test
	public void placedFlagsTickTheMonumentLines() throws Exception {
		setSpawnsAndJoin();
		server.dispatch(alice, "game setup red flag");
		server.dispatch(alice, "game setup blue flag");
		Block red = new Block(), blue = new Block();
		// Plain obsidian with no display name. callEvent passes any handler exception on, so this
		// checks the listener copes with a nameless item.
		server.getPluginManager().callEvent(new BlockPlaceEvent(alice, new Block(), new ItemStack(Material.OBSIDIAN)));
		server.getPluginManager().callEvent(new BlockPlaceEvent(alice, red, alice.inventory.items.get(0)));
		server.getPluginManager().callEvent(new BlockPlaceEvent(alice, blue, alice.inventory.items.get(1)));
		assertTrue(red.hasMetadata("RFLAG") && blue.hasMetadata("BFLAG"));
		// While the flag metadata is set, both Monument lines are expected to show the check mark.
		assertEquals(Arrays.asList("§cMonument§a§l ✔", "§bMonument§a§l ✔"), monumentsAfterTenTicks());
		server.getPluginManager().callEvent(new BlockBreakEvent(alice, red));
		server.getPluginManager().callEvent(new BlockBreakEvent(alice, blue));
		assertFalse(red.hasMetadata("RFLAG") || blue.hasMetadata("BFLAG"));
		// Once the blocks are broken and their metadata removed, both lines are expected to switch
		// to the cross.
		assertEquals(Arrays.asList("§cMonument§4§l ✖", "§bMonument§4§l ✖"), monumentsAfterTenTicks());
	}

	@Test
	public void joiningPlayersMayFlyAndOnlyDevsGetTheTag() throws Exception {
		// This name is expected to get the DEV list prefix, while Alice's list name stays as her
		// plain name.
		Player dev = new Player("AlphaModeBob");
		for (Player player : new Player[] { alice, dev }) {
			PlayerJoinEvent join = new PlayerJoinEvent(player, player.name + " joined the game");
			server.getPluginManager().callEvent(join);
			assertEquals("§l§3" + player.name + "§a Has joined the server please welcome them!", join.joinMessage);
			assertTrue(player.allowFlight);
			// The list must hold only the fly notice, so a join sends nothing else to the player.
			assertEquals(Arrays.asList("§6Set fly mode enabled!"), player.messages);
		}
		assertEquals("Alice", alice.listName);
		assertEquals("§c§lDEV§7§l>> §b§lAlphaModeBob", dev.listName);
	}

	@Test
	public void chatPutsTheNameBeforeTheMessage() throws Exception {
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(alice, "hi");
		server.getPluginManager().callEvent(chat);
		// The listener is expected to rewrite the message text itself into name, separator and
		// message.
		assertEquals("§c§lAlice§7>> §rhi", chat.getMessage());
	}

	@Test
	public void tabCompletesByPosition() {
		// Matching is by prefix on the word being typed: se matches set and setup, while setu
		// matches only setup.
		assertEquals(Arrays.asList("set", "setup"), server.tabComplete(alice, "game se"));
		assertEquals(Arrays.asList("setup"), server.tabComplete(alice, "game setu"));
		// The trailing space leaves an empty last word, which matches both team names.
		assertEquals(Arrays.asList("blue", "red"), server.tabComplete(alice, "game set "));
		assertEquals(Arrays.asList("flag"), server.tabComplete(alice, "game setup red "));
		assertEquals(Arrays.asList(), server.tabComplete(alice, "game set red "));
		// gm gets the same first-argument list as game, so completion goes by the argument's
		// position and not by the command.
		assertEquals(Arrays.asList("set", "setup"), server.tabComplete(alice, "gm "));
	}

	@Test
	public void radGivesZeroToAOnly() {
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 1000; i++) {
			// Each value has a (3/4)^1000 chance of never being drawn, so a full set of 0 to 3 is
			// as good as certain.
			seen.add(start.rad(3));
		}
		assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3)), seen);
	}

	@Test
	public void wrongArgumentsSendTheUsage() {
		server.dispatch(alice, "fly x");
		assertEquals("/fly", last());
		// Misspelt, unknown and missing arguments to game each send the usage from plugin.yml, and
		// none of them may hand out an item.
		for (String line : Arrays.asList("game setup red flg", "game set green", "game", "game setup", "game setup blue")) {
			server.dispatch(alice, line);
			assertEquals(server.commands.get("game").usage, last());
		}
		assertTrue(alice.inventory.items.isEmpty());
		server.dispatch(server.getConsoleSender(), "fly");
		// Index 1 because the console's first message is the enable notice.
		assertEquals("/fly", server.getConsoleSender().messages.get(1));
	}
}
