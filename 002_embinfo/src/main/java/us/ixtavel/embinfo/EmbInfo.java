package us.ixtavel.embinfo;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

import us.ixtavel.embinfo.cmd.EmbInfoCmd;
import us.ixtavel.embinfo.cmd.InfoStat;

/**
 * Plugin entry point. The static plugin and f fields give command classes access to shared helpers
 * without passing references around.
 */
public class EmbInfo extends JavaPlugin {

	// define our stuff
	public static EmbInfo plugin;
	public static Functions f;

	public void onEnable() {		
		// lets define a static reference to this class (see above)
		plugin = this;

		// shared helper functions setup
		this.initSetup();

		// register plugin commands
		this.regCmd();
	}

	public void onDisable() {

	}

	private void initSetup() {
		f = new Functions(this);
	}
	public Functions getFunctions() {
		return f;
	}

	private void regCmd(){
		// info and stat commands
		CommandExecutor EmbInfoCmd = new EmbInfoCmd();
		// Each command must be declared in plugin.yml, or getCommand returns null and setExecutor
		// throws.
		plugin.getCommand("embinfo").setExecutor(EmbInfoCmd);
		CommandExecutor InfoStat = new InfoStat();
		plugin.getCommand("stat").setExecutor(InfoStat);
	}

	public void registerCommand(String commandname, CommandExecutor executorclass) {
		getServer().getPluginCommand(commandname).setExecutor(executorclass);
	}
}
