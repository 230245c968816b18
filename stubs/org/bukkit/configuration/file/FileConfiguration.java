// Bukkit stand-in: settings by full path, in memory.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public boolean isSet(String path) {
		return containsKey(path);
	}

	public void set(String path, Object value) {
		compute(path, (key, old) -> value);
	}

	/**
	 * A missing path throws here, whereas Bukkit returns 0.
	 */
	public long getLong(String path) {
		return ((Number) get(path)).longValue();
	}

	public String getLocation(String path) {
		return (String) get(path);
	}
}
