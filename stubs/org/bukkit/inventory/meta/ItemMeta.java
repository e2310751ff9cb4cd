// Stand-in for Bukkit's ItemMeta: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * Stores name and lore; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
    private String displayName;
    private List<String> lore = new ArrayList<>();

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setLore(List<String> lore) { this.lore = lore; }
    @Override public String toString() { return "'" + displayName + "'" + " lore " + lore; }
}
