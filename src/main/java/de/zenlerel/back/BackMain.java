/*
 * A Bukkit plugin that stores each player's latest death location in the plugin config and lets
 * /back with no arguments teleport there once, throttled by a per-player cooldown. The death
 * listener writes Back.Latest Death.<uuid>, and the command reads and then clears that entry; both
 * save the config each time. /back cooldown <secs> changes the cooldown length and needs the
 * back.cooldown permission.
 */
package de.zenlerel.back;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BackMain extends JavaPlugin implements TabExecutor, Listener {
	public void onEnable() {
		// The default is only set in memory here and reaches disk on the next saveConfig call.
		if(!config.isSet("Back.Cooldown")) {
			config.set("Back.Cooldown", 60);
		}
		getCommand("back").setExecutor(this);
		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(this, this);
	}
	/**
	 * Initialised at construction, before onEnable runs, so onEnable can already read it.
	 */
	public FileConfiguration config = getConfig();
	/**
	 * Player name mapped to the absolute time in milliseconds when the cooldown ends; it is not
	 * persisted, so a restart clears it.
	 */
	Map<String, Long> cooldowns = new HashMap<String, Long>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length == 0) {
				if (cooldowns.containsKey(player.getName())) {
					if (cooldowns.get(player.getName()) > System.currentTimeMillis()) {
						// Rounded up, so any time left shows as at least 1 second.
						long timeleft = (cooldowns.get(player.getName()) - System.currentTimeMillis() + 999) / 1000;
						player.sendMessage("§cWait §c§l" + timeleft + " §cseconds to execute this command");
						// Returning false also makes Bukkit show the command's usage text.
						return false;
					}
				}
				// The cooldown starts before the teleport is tried; with 60 seconds the expiry is
				// now plus 60000 ms.
				cooldowns.put(player.getName(), System.currentTimeMillis()+config.getLong("Back.Cooldown")*1000);
				try {
					// teleport rejects a null location, which means no death has been stored yet
					player.teleport(config.getLocation("Back.Latest Death." + player.getUniqueId()));
					config.set("Back.Latest Death." + player.getUniqueId(), null);
					player.sendMessage("§aYou have teleported to your last death!");
					this.saveConfig();
				} catch (IllegalArgumentException e) {
					player.sendMessage("§c§lYou haven't died yet!");
					// A time of 0 is already past, so a player with no stored death is not held
					// back by the cooldown.
					cooldowns.put(player.getName(), 0l);
				}
			} else if (args.length == 2) {
				if(player.hasPermission("back.cooldown")) {
					if(args[0].equalsIgnoreCase("cooldown")) {
						try {
							// Zero or negative values are accepted and make the expiry land at or
							// before the current time, so no wait applies.
							long time = Long.parseLong(args[1]);
							config.set("Back.Cooldown", time);
							this.saveConfig();
							player.sendMessage("§aSet cooldown to §6§l"+time);
						} catch (NumberFormatException e) {
							player.sendMessage("§c§l" + args[1] + "§c is not a valid number");
						}
					} else {
						player.sendMessage("§cThe correct use is §6/back <cooldown> <secs>");
					}
				} else {
					player.sendMessage("§cYou cannot do this without permission");
				}
			} else {
				player.sendMessage("§cThe correct use is §6/back <cooldown> <seconds>");
			}
		} else {
			sender.sendMessage("You cannot do this!");
		}
		return true;
	}
	@EventHandler
	 public void onPlayerDeath(PlayerDeathEvent event)
	 {
	     Player player = event.getEntity();
	     // Each death replaces the previous one, so only the latest death is kept.
	     config.set("Back.Latest Death." + player.getUniqueId(), player.getLocation());
	     this.saveConfig();
	     }

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		// After the first argument a single empty suggestion is returned; null leaves completion
		// to Bukkit's default.
		if(args.length > 1) {
			List<String> completions = new ArrayList<String>();
			if(completions.isEmpty()) {
				completions.add("");
			}
			return completions;
		} else if(args.length == 1){
			List<String> completions = new ArrayList<String>();
			if(completions.isEmpty()) {
				completions.add("cooldown");
			}
			return completions;
		} else {
			return null;
		}
	}
}
