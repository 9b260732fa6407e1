// Stand-in for the Bukkit server API: the server that loads a plug-in, runs its commands and ticks its tasks.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server loading;
	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	public final List<BukkitRunnable> tasks = new CopyOnWriteArrayList<>();
	public long ticks;
	private final File plugins;
	private final CommandSender console = new CommandSender("CONSOLE");
	private final PluginManager pluginManager = new PluginManager();

	public Server(File plugins) {
		this.plugins = plugins;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	// Reads plugin.yml from the jar (or classes folder), declares its commands, constructs its main class and enables it.
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		dataFolder = new File(plugins, (String) description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		loading = this;
		((JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance()).onEnable();
	}

	// Runs "label args…" through the command's executor; a false return sends the usage.
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		try {
			if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.usage);
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	// A trailing space leaves an empty last word, as when a player presses tab after a space.
	public List<String> tabComplete(CommandSender sender, String line) {
		String[] words = line.split(" ", -1);
		Command command = commands.get(words[0]);
		if (command.executor instanceof TabCompleter) {
			return ((TabCompleter) command.executor).onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return new ArrayList<>();
	}

	public void tick() {
		for (BukkitRunnable task : tasks) {
			if (task.next <= ticks) {
				task.next += task.period;
				task.run();
			}
		}
		ticks++;
	}
}
