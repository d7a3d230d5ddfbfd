// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Sent while a leaving player is still online.
 */
public class PlayerQuitEvent {
    private final Player player;

    public PlayerQuitEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
