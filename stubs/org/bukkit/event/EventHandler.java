// Bukkit stand-in: marks an event method.
package org.bukkit.event;

public @interface EventHandler {
}
