// Stand-in for Bukkit's Inventory: a chest.
package org.bukkit.inventory;

/**
 * Fixed-size item slots; Bukkit's Inventory is an interface.
 */
public class Inventory {
    public final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
