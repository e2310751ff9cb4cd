// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the player's open chest.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final int rawSlot;

    public InventoryClickEvent(Player whoClicked, int rawSlot) { this.whoClicked = whoClicked; this.rawSlot = rawSlot; }
    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return whoClicked.open; }
    public int getRawSlot() { return rawSlot; }
    public void setCancelled(boolean cancelled) { }
}
