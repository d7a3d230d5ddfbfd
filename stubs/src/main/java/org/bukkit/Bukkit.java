// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Static access to the running server.
 */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server running) {
        server = running;
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        return server.getOfflinePlayer(name);
    }
}
