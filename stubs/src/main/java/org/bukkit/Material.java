// A stand-in for the Bukkit API, written from the plug-in's calls: not the real API.
package org.bukkit;

/**
 * An item type, known by its upper-case name.
 */
public final class Material {
    private final String name;

    public Material(String name) {
        this.name = name.toUpperCase();
    }

    @Override
    public String toString() {
        return name;
    }
}
