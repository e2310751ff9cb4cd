/*
 * Keeps one chest menu and one click handler per player: create makes them, setOption fills slots
 * with named items and show opens the chest. Clicks in that menu are cancelled, and a click on a
 * filled chest slot hands the item's display name to the handler, whose event then decides whether
 * the chest closes and whether the menu is forgotten.
 */
package com.github.TorneRex.SkyWarsReloaded.Utilities;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;

public class IconMenu implements Listener {
    /**
     * Keyed by player; calling create again for the same player replaces both the chest and the
     * handler.
     */
    private final Map<Player, Inventory> inventories = new HashMap<>();
    private final Map<Player, OptionClickEventHandler> handlers = new HashMap<>();

    public void create(Player player, String name, int size, OptionClickEventHandler handler) {
        inventories.put(player, Bukkit.createInventory(player, size, ChatColor.translateAlternateColorCodes('&', name)));
        handlers.put(player, handler);
    }

    /**
     * create must come first for this player, or get gives null and setItem throws.
     */
    public void setOption(Player player, int slot, ItemStack item, String name, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        inventories.get(player).setItem(slot, item);
    }

    public void show(Player player) {
        player.openInventory(inventories.get(player));
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = event.getWhoClicked();
        Inventory inventory = event.getInventory();
        int slot = event.getRawSlot();
        // Clicks in any other inventory pass through untouched, as do all clicks by a player who
        // has no menu.
        if (!inventory.equals(inventories.get(player))) {
            return;
        }
        event.setCancelled(true);
        // Raw slots from the chest's size up lie in the player's own inventory, so those and empty
        // chest slots reach no handler.
        if (slot >= 0 && slot < inventory.getSize() && inventory.getItem(slot) != null) {
            OptionClickEvent optionClickEvent = new OptionClickEvent(inventory.getItem(slot).getItemMeta().getDisplayName());
            handlers.get(player).onOptionClick(optionClickEvent);
            // Both flags start true, so a handler that sets neither closes the chest and drops the
            // menu.
            if (optionClickEvent.willClose) {
                player.closeInventory();
            }
            if (optionClickEvent.willDestroy) {
                inventories.remove(player);
                handlers.remove(player);
            }
        }
    }

    public interface OptionClickEventHandler {
        void onOptionClick(OptionClickEvent event);
    }

    public static class OptionClickEvent {
        private final String name;
        private boolean willClose = true;
        private boolean willDestroy = true;

        public OptionClickEvent(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setWillClose(boolean willClose) {
            this.willClose = willClose;
        }

        public void setWillDestroy(boolean willDestroy) {
            this.willDestroy = willDestroy;
        }
    }
}
