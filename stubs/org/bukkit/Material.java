// Stand-in for Bukkit's Material, with a few legacy ids.
package org.bukkit;

public enum Material {
    WOOL(35);

    private final int id;

    Material(int id) { this.id = id; }

    public static Material getMaterial(int id) {
        for (Material material : values()) if (material.id == id) return material;
        return null;
    }
}
