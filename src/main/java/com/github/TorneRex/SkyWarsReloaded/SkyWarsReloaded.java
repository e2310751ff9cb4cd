/*
 * Plugin entry point: enabling it loads menus.yml, creates one IconMenu and registers it for
 * events. Every command, whatever its name, opens the time-vote menu for the sender, who is first
 * added to the game if not yet there.
 */
package com.github.TorneRex.SkyWarsReloaded;

import com.github.TorneRex.SkyWarsReloaded.Game.*;
import com.github.TorneRex.SkyWarsReloaded.Menus.VoteTimeMenu;
import com.github.TorneRex.SkyWarsReloaded.Utilities.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SkyWarsReloaded extends JavaPlugin {
    private static SkyWarsReloaded instance;
    private static IconMenu iconMenu;
    private ConfigFile menusConfig;
    private final Game game = new Game();

    @Override
    public void onEnable() {
        instance = this;
        menusConfig = new ConfigFile(this, "menus.yml");
        iconMenu = new IconMenu();
        Bukkit.getPluginManager().registerEvents(iconMenu, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        for (GamePlayer gamePlayer : game.getPlayers()) {
            // Compares by identity with the online Player found from the stored UUID.
            if (gamePlayer.getP() == sender) {
                new VoteTimeMenu(gamePlayer);
                return true;
            }
        }
        // A sender that is not a Player makes this cast throw; otherwise the recursive call finds
        // the new entry and opens the menu.
        game.getPlayers().add(new GamePlayer((Player) sender, game));
        return onCommand(sender, cmd, label, args);
    }

    public static SkyWarsReloaded get() {
        return instance;
    }

    public static IconMenu getIC() {
        return iconMenu;
    }

    public ConfigFile getMenusConfig() {
        return menusConfig;
    }
}
