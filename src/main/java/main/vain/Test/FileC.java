package main.vain.Test;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps NAME.yml in the plugin's data folder: loaded when constructed, written by save().
 */
public class FileC {

	protected File file;
	protected YamlConfiguration yml;

	public FileC(command cmd, String name) {
		file = new File(cmd.getDataFolder(), name + ".yml");
		yml = YamlConfiguration.loadConfiguration(file);
	}

	public YamlConfiguration getConfig() {
		return yml;
	}

	public void save() {
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
