// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit;

/**
 * The chat colours and styles the plug-in uses. Each prints as the section sign and its code.
 */
public enum ChatColor {
    DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'),
    UNDERLINE('n'), ITALIC('o'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /**
     * Drops every colour and style code, leaving the visible text.
     */
    public static String stripColor(String text) {
        return text.replaceAll("\u00A7[0-9a-fk-or]", "");
    }
}
