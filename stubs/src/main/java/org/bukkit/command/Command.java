// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit.command;

public class Command {
    private final String usage;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
