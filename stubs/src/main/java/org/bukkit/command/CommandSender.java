// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
