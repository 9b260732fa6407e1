// Stand-in for the Bukkit server API.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Block {
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	/**
	 * Ignores the plugin; Bukkit removes only that plugin's value for the key.
	 */
	public void removeMetadata(String key, JavaPlugin plugin) {
		metadata.remove(key);
	}
}
