/*
 * Saves a snapshot of each quitting player's stats into the plugin's data file, so the stat
 * command can show them while the player is offline. Values are computed as in the live view and
 * stored under "database.<lowercase name>", replacing the previous snapshot.
 */
package us.ixtavel.embinfo.lsn;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import us.ixtavel.embinfo.EmbInfo;

public class EventLsn implements Listener {
    /**
     * MONITOR priority runs this handler after those at every other priority.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent ev) {
        final Player p = ev.getPlayer();
        final String ip = p.getAddress().getAddress().getHostAddress();
        final String hand = p.getItemInHand().getType().toString();
        final String gm = EmbInfo.f.formatFirstCaps(p.getGameMode().toString().toLowerCase());
        // Halved like the live view, so 20 health is stored as 10.0.
        final double health = p.getHealth()/2;
        final double hunger = p.getFoodLevel()/2;
        final int loc_x = (int)p.getLocation().getX();
        final int loc_y = (int)p.getLocation().getY();
        final int loc_z = (int)p.getLocation().getZ();
        final int exp = p.getTotalExperience();
        final int nextlvl = (int)(p.getExp() * 100);
        final int lvl = p.getLevel();
        
        FileConfiguration dataConfig = EmbInfo.plugin.getDataConfig();
        // Lowercasing the name keeps one record per player whatever the case, and matches the keys
        // the reader builds.
        dataConfig.set("database." + p.getName().toLowerCase() + ".ip-address", ip);
        dataConfig.set("database." + p.getName().toLowerCase() + ".hand", hand);
        dataConfig.set("database." + p.getName().toLowerCase() + ".gamemode", gm);
        dataConfig.set("database." + p.getName().toLowerCase() + ".health", health);
        dataConfig.set("database." + p.getName().toLowerCase() + ".hunger", hunger);
        
        dataConfig.set("database." + p.getName().toLowerCase() + ".loc.x", loc_x);
        dataConfig.set("database." + p.getName().toLowerCase() + ".loc.y", loc_y);
        dataConfig.set("database." + p.getName().toLowerCase() + ".loc.z", loc_z);
        
        dataConfig.set("database." + p.getName().toLowerCase() + ".exp.exp", exp);
        dataConfig.set("database." + p.getName().toLowerCase() + ".exp.next", nextlvl);
        dataConfig.set("database." + p.getName().toLowerCase() + ".exp.level", lvl);
        
        // The file is written once, after every field has been set.
        EmbInfo.plugin.saveDataConfig();
    }
}
