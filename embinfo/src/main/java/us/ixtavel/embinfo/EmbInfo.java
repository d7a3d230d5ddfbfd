package us.ixtavel.embinfo;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import us.ixtavel.embinfo.cmd.EmbInfoCmd;
import us.ixtavel.embinfo.cmd.InfoStat;
import us.ixtavel.embinfo.lsn.EventLsn;

/**
 * Plugin entry point. The static plugin and f fields give command classes access to shared helpers
 * without passing references around.
 */
public class EmbInfo extends JavaPlugin {

	// define our stuff
	public static EmbInfo plugin;
	public static Functions f;
	private FileConfiguration dataConfig;

	public void onEnable() {		
		// lets define a static reference to this class (see above)
		plugin = this;

		// shared helper functions setup
		this.initSetup();

		// register plugin commands
		this.regCmd();

		// save each quitting player's stats for /stat
		getServer().getPluginManager().registerEvents(new EventLsn(), this);
	}

	public void onDisable() {

	}

	private void initSetup() {
		f = new Functions(this);
	}
	public Functions getFunctions() {
		return f;
	}

	// player snapshots, read from data.yml in the data folder once and kept
	public FileConfiguration getDataConfig() {
		if (dataConfig == null) {
			dataConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data.yml"));
		}
		return dataConfig;
	}

	public void saveDataConfig() {
		try {
			getDataConfig().save(new File(getDataFolder(), "data.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save data.yml", e);
		}
	}

	private void regCmd(){
		// info and stat commands
		CommandExecutor embInfoCmd = new EmbInfoCmd();
		// Each command must be declared in plugin.yml, or getCommand returns null and setExecutor
		// throws.
		plugin.getCommand("embinfo").setExecutor(embInfoCmd);
		CommandExecutor infoStat = new InfoStat();
		plugin.getCommand("stat").setExecutor(infoStat);
	}

	public void registerCommand(String commandname, CommandExecutor executorclass) {
		getServer().getPluginCommand(commandname).setExecutor(executorclass);
	}
}
