/*
 * Loads a YAML file from the plugin's data folder and reads ints, strings and string lists from it
 * by dotted path; if the file is missing, the plugin's bundled resource of the same name is first
 * copied there.
 */
package com.github.TorneRex.SkyWarsReloaded.Utilities;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigFile {
    private final YamlConfiguration config;

    public ConfigFile(JavaPlugin plugin, String name) {
        File file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) {
            plugin.saveResource(name, false);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public int getInt(String path) {
        return config.getInt(path);
    }

    public String getString(String path) {
        return config.getString(path);
    }

    public List<String> getStringList(String path) {
        return config.getStringList(path);
    }
}
