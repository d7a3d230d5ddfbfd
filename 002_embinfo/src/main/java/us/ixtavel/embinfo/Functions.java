package us.ixtavel.embinfo;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Functions {
	public EmbInfo plugin;
	/**
	 * Field initializers run before the constructor body, so this reads the static EmbInfo.plugin,
	 * not the parameter.
	 */
	FileConfiguration configCfg = EmbInfo.plugin.getConfig();

	public Functions(EmbInfo plugin) {
		this.plugin = plugin;
	}
			
	/**
	 * Recursion depth equals t, and any t of zero or less yields "".
	 */
	public static String repeat(String s, int t) {
		if (t <= 0) return "";
		return s + repeat(s, t - 1);
	}
	
	private static final String titleLine = repeat("=", 53);	
	/**
	 * Centres the title in a 53-character rule. For "EmbInfo Information", the visible length is
	 * 21, eatLeft is 11 and eatRight is 9. That gives 15 '=' + title + 18 '='.
	 */
	public String formatTitle(String title) {
        String m = " " + ChatColor.GOLD + ChatColor.UNDERLINE + title + ChatColor.DARK_PURPLE + ' ';
        // Colour codes are stripped so only visible characters count toward centring.
        int mLength = ChatColor.stripColor(m).length();
        int getCenter = (titleLine.length() / 2);
        int eatLeft = (mLength / 2 + 1);
        int eatRight = mLength - eatLeft - 1;
        // At 50 or more visible characters there is no room for padding, so only the title is
        // sent.
        if (eatLeft < getCenter) {
            return ChatColor.DARK_PURPLE + titleLine.substring(0, getCenter - eatLeft) + m + titleLine.substring(getCenter + eatRight);
        } else {
            return ChatColor.DARK_PURPLE + m;
        }
    }
	
	public String formatUsage(String cmd, String usage) {
		return ChatColor.BLUE + "* " + ChatColor.AQUA + ChatColor.ITALIC + "/" + cmd + ChatColor.RESET + " " + ChatColor.YELLOW + usage;
	}
	
	/**
	 * msg must be non-empty, otherwise substring throws.
	 */
	public String formatFirstCaps(String msg) {
        String caps = msg.toString().substring(0, 1).toUpperCase();
        String rest = msg.toString().substring(1).toLowerCase();
        String fixed = caps + rest;
        return fixed;
    }
	
	/**
	 * Returns 1..prt inclusive, and prt must be positive.
	 */
	public int randNum(int prt) {
		Random randInt = new Random();
		int out = randInt.nextInt(prt) + 1;
		return out;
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
