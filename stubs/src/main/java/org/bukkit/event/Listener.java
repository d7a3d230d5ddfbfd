// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods the server calls.
 */
public interface Listener {
}
