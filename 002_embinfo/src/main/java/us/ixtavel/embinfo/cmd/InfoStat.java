package us.ixtavel.embinfo.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import us.ixtavel.embinfo.EmbInfo;

public class InfoStat implements CommandExecutor {
	static EmbInfo plugin;
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (l.equalsIgnoreCase("stat")) {
			// Permission and argument checks only run after this cast.
			Player p = (Player)s;
						
			if (p.hasPermission("embinfo.stat")) {
				if (args.length == 1) {
					p.sendMessage(EmbInfo.f.formatTitle("EmbInfo Information"));
					String se = args[0].toString();
					// getPlayer returns null when no online player matches
					if (Bukkit.getPlayer(se) != null && Bukkit.getPlayer(se).isOnline()) {					
						// Bukkit's name lookup can match a partial name, so the displayed name
						// comes from the matched player.
						Player u = Bukkit.getPlayer(se).getPlayer();					
						String name = u.getName().toString().trim();

						// The enum name is lowercased and then capitalised, so SURVIVAL becomes
						// Survival.
						String gm = EmbInfo.f.formatFirstCaps(u.getGameMode().toString().toLowerCase());

						// Health is in half-hearts, so 20.0 shows as 10.0 hearts.
						double health = u.getHealth() / 2;
						// Food level is an int, so the division truncates before widening: 19
						// becomes 9.0.
						double hunger = u.getFoodLevel() / 2;
						int exp = u.getTotalExperience();
						// getExp is progress toward the next level from 0 to 1, so 0.456 becomes
						// 45.
						int nextlvl = (int) (u.getExp() * 100);
						int lvl = u.getLevel();
						// The cast truncates toward zero, so -3.7 becomes -3.
						int loc_x = (int) u.getLocation().getX();
						int loc_y = (int) u.getLocation().getY();
						int loc_z = (int) u.getLocation().getZ();
						String hand = u.getItemInHand().getType().toString();
						String ip = u.getAddress().getAddress().getHostAddress();							

						p.sendMessage(ChatColor.AQUA + "Player: " + ChatColor.YELLOW + name + " " + ChatColor.GRAY + "(" + gm +") " +
								ChatColor.AQUA +  "Level: " + ChatColor.YELLOW + lvl + ChatColor.AQUA + " To next: " + ChatColor.YELLOW + nextlvl + "%");
						p.sendMessage(ChatColor.AQUA + "EXP: " + ChatColor.YELLOW+ exp + ChatColor.AQUA + " Health: " + ChatColor.YELLOW + health + " " + ChatColor.AQUA + "Hunger: " + ChatColor.YELLOW + hunger + ChatColor.AQUA + " Item in hand: " + ChatColor.YELLOW + hand);
						p.sendMessage(ChatColor.AQUA + "Coords: " + ChatColor.YELLOW + "X" + loc_x + ", Y" + loc_y + ", Z" + loc_z + ChatColor.AQUA + " IP: " + ChatColor.YELLOW + ip);
					} else {
						// Tells apart a known player who is offline from a name that never joined.
						if (Bukkit.getOfflinePlayer(se).hasPlayedBefore()) {
							p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + se + " is offline!");
						} else {
							p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "This player never joined the server.");
						}					
					}							
				} else {
					p.sendMessage(ChatColor.YELLOW + "" + ChatColor.ITALIC + "Please enter a player's username.");
				}  
			} else {
				p.sendMessage(EmbInfo.f.msgNoPermission());
			}
		}
		return false;

	}
}
