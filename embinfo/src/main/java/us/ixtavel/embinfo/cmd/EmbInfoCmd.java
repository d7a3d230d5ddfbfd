/*
 * Answers the embinfo label with a header and a few lines describing the plugin and where to get
 * it.
 */
package us.ixtavel.embinfo.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import us.ixtavel.embinfo.EmbInfo;

public class EmbInfoCmd implements CommandExecutor {
    static EmbInfo plugin;
    
    @Override
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
        // Compares the typed alias without regard to case. It returns true to mark the command as
        // handled, and false for any other label.
        if(l.equalsIgnoreCase("embinfo")) {
            // The header goes through the shared formatter so it matches the other headers.
            s.sendMessage(EmbInfo.f.formatTitle("EmbInfo Version b101"));
            s.sendMessage(ChatColor.GOLD + "What does EmbInfo do?" + ChatColor.YELLOW + " EmbInfo is a simple plugin that " +
            		"displays useful miscellanious information about a player on their server.");
            s.sendMessage(ChatColor.GOLD + "Wanna use it?" + ChatColor.YELLOW + " http://dev.bukkit.org/server-mods/embinfo/");
            s.sendMessage(ChatColor.AQUA + "EmbInfo is developed by SampleDev, part of the Sample Team.");
            s.sendMessage(ChatColor.AQUA + "Visit us at http://team.example");
            return true;
        }
        return false;
    }
}
