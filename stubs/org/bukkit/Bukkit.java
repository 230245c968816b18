// Bukkit stand-in: a server that loads the plug-in and plays players' lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, which has no main, this loads plugin.yml's main class and replays stdin lines
	 * as deaths or commands.
	 */
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = new Player(words[0], Arrays.asList(args).contains(words[0]));
			CommandSender sender = words[0].equals("console") ? System.out::println : player;
			if (words[1].equals("dies")) {
				player.teleport(words[2]);
				pluginManager.callEvent(new PlayerDeathEvent(player));
				continue;
			}
			int at = words[1].equals("tabs") ? 2 : 1;
			Command command = plugin.getCommand(words[at]);
			String[] rest = Arrays.copyOfRange(words, at + 1, words.length);
			if (at == 2) {
				sender.sendMessage("" + command.executor.onTabComplete(sender, command, words[at], rest));
			} else if (!command.executor.onCommand(sender, command, words[at], rest)) {
				sender.sendMessage("/" + words[at]);
			}
		}
	}
}
