// Stand-in for Bukkit's Player: an online player of the stand-in server, printing what reaches them.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    public final Set<String> permissions = new HashSet<>();
    public boolean op;
    public Inventory open;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public UUID getUniqueId() { return uuid; }
    public boolean isOp() { return op; }
    /**
     * Only explicitly added permissions count here; Bukkit also grants an op any permission whose
     * default is op, unregistered ones included.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public Location getLocation() { return new Location(); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("* hears " + sound); }

    public void openInventory(Inventory inventory) {
        open = inventory;
        sendMessage("* opens chest '" + inventory.title + "' with " + inventory.getSize() + " slots");
        for (int slot = 0; slot < inventory.getSize(); slot++)
            if (inventory.getItem(slot) != null) sendMessage("*   slot " + slot + ": " + inventory.getItem(slot));
    }

    public void closeInventory() {
        if (open != null) sendMessage("* closes chest");
        open = null;
    }
}
