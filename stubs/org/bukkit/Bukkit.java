// Stand-in for Bukkit and a Minecraft server: main runs the plug-in on lines from stdin (see README).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Bukkit pluginManager = new Bukkit();
    private static final Map<String, Player> players = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    public static Map<String, Object> description;

    public static Player getPlayer(UUID uuid) {
        for (Player player : players.values()) if (player.getUniqueId().equals(uuid)) return player;
        return null;
    }

    public static Bukkit getPluginManager() { return pluginManager; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Here the owner is ignored and any size is accepted, while Bukkit rejects a chest size that
     * is not a multiple of 9.
     */
    public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }

    /**
     * Calls every matching handler in registration order, ignoring priority and ignoreCancelled,
     * unlike Bukkit.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public static void main(String[] args) throws Exception {
        players.clear();
        listeners.clear();
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            Player player = players.computeIfAbsent(in.next(), Player::new);
            String action = in.next(), rest = in.nextLine().trim();
            if (action.startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(action.substring(1)))
                plugin.onCommand(player, new Command(), action.substring(1), rest.split(" +"));
            else if (action.equals("click") && player.open != null)
                pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(rest)));
            else if (action.equals("op")) player.op = true;
            else if (action.equals("perm")) player.permissions.add(rest);
        }
    }
}
