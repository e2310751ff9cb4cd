// Stand-in for Bukkit's JavaPlugin: its folder is plugins/<name in plugin.yml>.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    public File getDataFolder() { return new File("plugins", (String) Bukkit.description.get("name")); }

    /**
     * Ignores replace; an existing file throws here, while Bukkit just logs a warning.
     */
    public void saveResource(String path, boolean replace) {
        File file = new File(getDataFolder(), path);
        file.getParentFile().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/" + path), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void onEnable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
