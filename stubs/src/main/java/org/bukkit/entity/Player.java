// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * An online player, with the stats the stand-in server's "join" line gave. An op has every
 * permission, anyone else none. Messages go to the server's output behind "name: ".
 */
public class Player extends OfflinePlayer implements CommandSender {
    private final boolean op;
    private final double health;
    private final int foodLevel;
    private final Location location;
    private final int level;
    private final float exp;
    private final int totalExperience;
    private final GameMode gameMode;
    private final ItemStack itemInHand;
    private final PrintStream out;

    /**
     * stats maps "op" and the join line's keys (health, food, x, y, z, level, exp, total, mode,
     * hand) to their values; a missing key takes its default.
     */
    public Player(String name, Map<String, String> stats, long firstPlayed, PrintStream out) {
        super(name, firstPlayed, System.currentTimeMillis());
        op = stats.containsKey("op");
        health = Double.parseDouble(stats.getOrDefault("health", "20"));
        foodLevel = Integer.parseInt(stats.getOrDefault("food", "20"));
        location = new Location(Double.parseDouble(stats.getOrDefault("x", "0")),
                Double.parseDouble(stats.getOrDefault("y", "64")), Double.parseDouble(stats.getOrDefault("z", "0")));
        level = Integer.parseInt(stats.getOrDefault("level", "0"));
        exp = Float.parseFloat(stats.getOrDefault("exp", "0"));
        totalExperience = Integer.parseInt(stats.getOrDefault("total", "0"));
        gameMode = GameMode.valueOf(stats.getOrDefault("mode", "SURVIVAL").toUpperCase());
        itemInHand = new ItemStack(new Material(stats.getOrDefault("hand", "AIR")));
        this.out = out;
    }

    public Player getPlayer() {
        return this;
    }

    public InetSocketAddress getAddress() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
    }

    public double getHealth() {
        return health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public Location getLocation() {
        return location;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Progress toward the next level, from 0 to 1.
     */
    public float getExp() {
        return exp;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    @Override
    public void sendMessage(String message) {
        out.println(getName() + ": " + ChatColor.stripColor(message));
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }
}
