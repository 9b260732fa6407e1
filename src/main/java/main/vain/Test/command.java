/*
 * Plugin main class: the constructor puts the instance in the static plugin field, and onEnable
 * creates the data folder, routes four commands to one start executor, then registers the event
 * listener.
 */
package main.vain.Test;

import commands.start;

import events.event;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class command extends JavaPlugin {

	public static command plugin;
	public command() {
		plugin = this;
	}

	public static enum Teams {
		BLUE, RED;
	}

	public static String prefix = ChatColor.LIGHT_PURPLE + "Nebula" + ChatColor.GRAY + ">> " + ChatColor.RESET;

	/**
	 * Built during construction, before onEnable, so it gets the instance before any command is
	 * bound to it.
	 */
	private start ping = new start(this);

	public void onEnable() {

		plugin.saveDefaultConfig();

		if (!this.getDataFolder().exists()) {
			this.getDataFolder().mkdirs();
		}

		plugin = this;
		getCommand(ping.cmd).setExecutor(ping);
		getCommand(ping.fly).setExecutor(ping);
		getCommand(ping.game).setExecutor(ping);
		getCommand(ping.join).setExecutor(ping);
		this.getServer().getConsoleSender().sendMessage(prefix + ChatColor.DARK_GREEN + "Main has been enabled!");
		this.getServer().getPluginManager().registerEvents(new event(this), this);
	}

}
