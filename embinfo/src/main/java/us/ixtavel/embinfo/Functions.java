/*
 * Helpers shared through the plugin's static instance: builders for chat headers, usage hints and
 * error notices, first-letter casing, a random number, and a converter from join times to a short
 * age text. The join-time methods return whole seconds, which formatTime turns into the largest
 * fitting unit.
 */
package us.ixtavel.embinfo;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Functions {
    public EmbInfo plugin;
    /**
     * This initializer runs before the constructor body and reads the static EmbInfo.plugin, not
     * the constructor argument, so that static must already be set when a Functions is built.
     */
    FileConfiguration configCfg = EmbInfo.plugin.getConfig();
    
    public Functions(EmbInfo plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Builds the string by recursion, one call per copy, and returns "" for any t of zero or less.
     * For example, repeat("=", 3) gives "===".
     */
    public static String repeat(String s, int t) {
        if(t <= 0) {
            return "";
        }
        return s + repeat(s, t - 1);
    }
    
    /**
     * A fixed bar of 53 '=' characters that formatTitle cuts around the title.
     */
    private static final String titleLine = repeat("=", 53);
    
    /**
     * Centers the title by keeping slices of the bar on each side. Color codes are stripped before
     * measuring, so only visible characters count. For "Hi", the visible " Hi " is 4 long, so
     * eatLeft is 3 and eatRight is 0, which puts 23 '=' on the left and 27 on the right.
     */
    public String formatTitle(String title) { 
        String m = " " + ChatColor.GOLD + ChatColor.UNDERLINE + title + ChatColor.DARK_PURPLE + " ";
        int mLength = ChatColor.stripColor(m).length();
        int center = titleLine.length() / 2;
        int eatLeft = (mLength / 2) + 1;
        int eatRight = (mLength) - eatLeft - 1;
        // Titles of 50 or more visible characters leave no room for bars and are sent without
        // them.
        if(eatLeft < center) {
            return ChatColor.DARK_PURPLE + titleLine.substring(0, center - eatLeft) + m + titleLine.substring(center + eatRight);
        } 
        else {
            return ChatColor.DARK_PURPLE + m;
        }
    }
    
    public String formatUsage(String cmd, String usage) {
        return ChatColor.BLUE + "* " + ChatColor.AQUA + ChatColor.ITALIC + "/" + cmd + ChatColor.RESET + " " + ChatColor.YELLOW + usage;
    }
    
    public String formatFirstCaps(String msg) { 
        // msg must hold at least one character or substring throws; "SURVIVAL" becomes "Survival".
        String caps = msg.toString().substring(0, 1).toUpperCase();
        String rest = msg.toString().substring(1).toLowerCase();
        String fixed = caps + rest;
        return fixed;
    }
    
    /**
     * Returns 1 to max inclusive. max must be positive or nextInt throws.
     */
    public int randNum(int max) {
        Random randInt = new Random();
        int out = (randInt.nextInt(max) + 1);
        return out;
    }
    
    /**
     * The result is in whole seconds, as formatTime takes it.
     */
    public int formatLastPlayed(Player p) {
        // Elapsed milliseconds since the last visit, reduced to whole seconds with the fraction
        // dropped.
        long sec = (System.currentTimeMillis() - p.getLastPlayed());
        sec /= 1000;
        int set = (int) sec;
        return set;
    }
 
    public int formatLastPlayed(OfflinePlayer p) {
        long sec = (System.currentTimeMillis() - p.getLastPlayed());
        sec /= 1000;
        int set = (int) sec;
        return set;
    }
    
    public int formatFirstPlayed(Player p) {
        long sec = (System.currentTimeMillis() - p.getFirstPlayed());
        sec /= 1000;
        int set = (int) sec;
        return set;
    }
 
    public int formatFirstPlayed(OfflinePlayer p) {
        long sec = (System.currentTimeMillis() - p.getFirstPlayed());
        sec /= 1000;
        int set = (int) sec;
        return set;
    }
    
    /**
     * Picks the largest unit that sec reaches and truncates by integer division, using the
     * singular only for exactly 1. For example, 90061 gives "1 day" and 7199 gives "1 hour". Zero
     * or negative input falls through to seconds, so 0 prints "0 seconds".
     */
    public String formatTime(int sec) {
        final String setStr;
        int set;
        if(sec >= 31536000) { //1 year exactly
            set = sec/365/24/60/60;
            if(set == 1)
                setStr = "year";
            else
                setStr = "years";
            return set + " " + setStr;
        }
        if(sec >= 86400) { //1 day exactly
            set = sec/24/60/60;
            if(set == 1)
                setStr = "day";
            else
                setStr = "days";
            return set + " " + setStr;
        }
        if(sec >= 3600) { //1 hour exactly
            set = sec/60/60;
            if(set == 1)
                setStr = "hour";
            else
                setStr = "hours";
            return set + " " + setStr;
        }
        if(sec >= 60) { //1 minute
            set = sec/60;
            if(set == 1)
                setStr = "minute";
            else
                setStr = "minutes";
            return set + " " + setStr;
        }
        else {
            set = sec;
            if(set == 1)
                setStr = "second";
            else
                setStr = "seconds";
            return set + " " + setStr;
        }
    }
    
    public String msgNoPermission() {
        return ChatColor.RED + "You don't have permission.";
    }
    
    public String msgNoRegionAccess() {
        return ChatColor.RED + "You cannot do that in a protected area you have no permission to.";
    }
    
    public String msgPlayersOnly() {
        return ChatColor.RED + "Only players can run this command.";
    }
}
