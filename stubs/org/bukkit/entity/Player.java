// Bukkit stand-in: a player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	boolean operator;
	String location;

	public Player(String name, boolean operator) {
		this.name = name;
		this.operator = operator;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	/**
	 * Ignores the permission name, unlike Bukkit; only operator status decides.
	 */
	public boolean hasPermission(String permission) {
		return operator;
	}

	public String getLocation() {
		return location;
	}

	public void teleport(String location) {
		if (location == null) {
			throw new IllegalArgumentException();
		}
		this.location = location;
		System.out.println(name + " is at " + location);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
