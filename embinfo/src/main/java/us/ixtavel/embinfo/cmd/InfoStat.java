/*
 * Serves the stat command: a sender with the embinfo.stat permission names one player and gets a
 * header plus three lines on that player's level, experience, health, hunger, held item, address
 * and coordinates. An online match is read live and shown with green labels. An offline player who
 * has joined before is read from the data file the quit listener fills, with red labels. Anyone
 * else gets a notice. Keys follow "database.<lowercase name>.<field>" and must stay in step with
 * the listener's writes.
 */
package us.ixtavel.embinfo.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import us.ixtavel.embinfo.EmbInfo;

public class InfoStat implements CommandExecutor {
    static EmbInfo plugin;
    
    @Override
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
        if(l.equalsIgnoreCase("stat")) {
            if(s.hasPermission("embinfo.stat")) {
                // Exactly one argument is needed; none or several get the username prompt instead.
                if(args.length == 1) {
                    s.sendMessage(EmbInfo.f.formatTitle("EmbInfo Player Statistics"));
                    // The header is sent before the lookup, so it appears even for a name that is
                    // then rejected.
                    String se = args[0].toString();
                    
                    // Bukkit.getPlayer matches online names by prefix, so a short name can select
                    // a longer one.
                    // getPlayer returns null when no online player matches
                    if(Bukkit.getPlayer(se) != null) {
                        Player u = Bukkit.getPlayer(se).getPlayer();
                        String name = u.getName().toString().trim();
                        // Text form of the IP of the player's current connection.
                        String ip = u.getAddress().getAddress().getHostAddress();
                        String hand = u.getItemInHand().getType().toString();
                        String gm = EmbInfo.f.formatFirstCaps(u.getGameMode().toString().toLowerCase());
                        // Halved to match the saved values, so full health of 20 shows as 10.0.
                        double health = u.getHealth()/2;
                        double hunger = u.getFoodLevel()/2;
                        // The cast truncates toward zero, so an X of -3.7 shows as -3.
                        int loc_x = (int)u.getLocation().getX();
                        int loc_y = (int)u.getLocation().getY();
                        int loc_z = (int)u.getLocation().getZ();
                        int exp = u.getTotalExperience();
                        // getExp is progress from 0 to 1 through the current level, so 0.456 shows
                        // as 45%.
                        int nextlvl = (int)(u.getExp() * 100);
                        int lvl = u.getLevel();
                        
                        s.sendMessage(ChatColor.GREEN + "Player: " + ChatColor.YELLOW + name + " (" + gm + ") "
                                + ChatColor.GREEN + "Level: " + ChatColor.YELLOW + lvl + ChatColor.GREEN + " To next: " + ChatColor.YELLOW + nextlvl + "%");
                        s.sendMessage(ChatColor.GREEN + "EXP: " + ChatColor.YELLOW + exp + ChatColor.GREEN + " Health: " + ChatColor.YELLOW + health + " "
                                + ChatColor.GREEN + "Hunger: " + ChatColor.YELLOW + hunger + ChatColor.GREEN + " Item in hand: " + ChatColor.YELLOW + hand);
                        s.sendMessage(ChatColor.GREEN + "IP: " + ChatColor.YELLOW + ip + ChatColor.GREEN + " Coords: " + ChatColor.YELLOW + "X" + loc_x + ", Y" + loc_y + ", Z" + loc_z);
                    }
                    else if(!Bukkit.getOfflinePlayer(se).hasPlayedBefore()) {
                        s.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "This player never joined the server.");
                    }
                    else {
                        // Offline players are shown from the data saved when they last quit
                        OfflinePlayer u = Bukkit.getOfflinePlayer(se);
                        String name = u.getName().toString().trim();
                        // The name is lowercased to hit the keys written on quit. A missing key
                        // reads as null for text and 0 for numbers.
                        FileConfiguration dataConfig = EmbInfo.plugin.getDataConfig();
                        String ipd = dataConfig.getString("database." + u.getName().toLowerCase() + ".ip-address");
                        String handd = dataConfig.getString("database." + u.getName().toLowerCase() + ".hand");
                        String gmd = dataConfig.getString("database." + u.getName().toLowerCase() + ".gamemode");
                        int healthd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".health");
                        int hungerd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".hunger");
                        
                        int xd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".loc.x");
                        int yd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".loc.y");
                        int zd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".loc.z");
                        
                        int expd = dataConfig.getInt("database." + u.getName().toLowerCase() + ".exp.exp");
                        int nextlvld = dataConfig.getInt("database." + u.getName().toLowerCase() + ".exp.next");
                        int lvld = dataConfig.getInt("database." + u.getName().toLowerCase() + ".exp.level");
                        
                        // Red labels set the saved data apart from the green live view.
                        s.sendMessage(ChatColor.RED + "Player: " + ChatColor.YELLOW + name + " (" + gmd + ") "
                                + ChatColor.RED + "Level: " + ChatColor.YELLOW + lvld + ChatColor.RED + " To next: " + ChatColor.YELLOW + nextlvld + "%");
                        s.sendMessage(ChatColor.RED + "EXP: " + ChatColor.YELLOW + expd + ChatColor.RED + " Health: " + ChatColor.YELLOW + healthd + " "
                                + ChatColor.RED + "Hunger: " + ChatColor.YELLOW + hungerd + ChatColor.RED + " Item in hand: " + ChatColor.YELLOW + handd);
                        s.sendMessage(ChatColor.RED + "IP: " + ChatColor.YELLOW + ipd + ChatColor.RED + " Coords: " + ChatColor.YELLOW + "X" + xd + ", Y" + yd + ", Z" + zd);
                    }
                }
                else {
                    s.sendMessage(ChatColor.YELLOW + "" + ChatColor.ITALIC + "Please enter a player's username.");
                }
            }
            else {
                // Sent without the header when the sender lacks the permission.
                s.sendMessage(EmbInfo.f.msgNoPermission());
            }
        }
        return false;
    }
}
