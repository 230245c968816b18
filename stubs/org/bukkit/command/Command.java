// Bukkit stand-in: a command.
package org.bukkit.command;

public class Command {
	public TabExecutor executor;

	public void setExecutor(TabExecutor executor) {
		this.executor = executor;
	}
}
