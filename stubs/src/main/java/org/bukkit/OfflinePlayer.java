// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit;

/**
 * A player known by name, online or not. Times are in milliseconds since the epoch, 0 when never
 * played.
 */
public class OfflinePlayer {
    private final String name;
    private final long firstPlayed;
    private final long lastPlayed;

    public OfflinePlayer(String name, long firstPlayed, long lastPlayed) {
        this.name = name;
        this.firstPlayed = firstPlayed;
        this.lastPlayed = lastPlayed;
    }

    public String getName() {
        return name;
    }

    public long getFirstPlayed() {
        return firstPlayed;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public boolean hasPlayedBefore() {
        return firstPlayed != 0;
    }
}
