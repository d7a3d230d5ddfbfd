// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.command;

public interface CommandExecutor {
    /**
     * Returns false to have the server send the command's usage.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
