package us.ixtavel.embinfo.cmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import us.ixtavel.embinfo.EmbInfo;

public class EmbInfoCmd implements CommandExecutor {
	static EmbInfo plugin;
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		// Console senders, and any label other than "embinfo", get no output.
		if (s instanceof Player && l.equalsIgnoreCase("embinfo")) {
			Player p = (Player)s;
			p.sendMessage(EmbInfo.f.formatTitle("EmbInfo Information"));
			p.sendMessage(ChatColor.GOLD + "What does EmbInfo do?" + 
					ChatColor.YELLOW + "EmbInfo is a simple plugin that " +
					"displays useful miscellanious information about a player or a block.");
			p.sendMessage(ChatColor.GOLD + "Wanna use it?" + 
					ChatColor.YELLOW + " http://dev.bukkit.org/server-mods/embinfo/");
			p.sendMessage(ChatColor.AQUA + "EmbInfo is developed by DevUser, part of the Example Team.");
			p.sendMessage(ChatColor.AQUA + "Visit us at http://team.example");
			return false;
		}
		return false;

	}
}
