/*
 * Remembers a player's UUID and name, their game and their time-vote value (0 until set); getP
 * looks the live Player up by UUID on every call, so it gives null while that player is offline.
 */
package com.github.TorneRex.SkyWarsReloaded.Game;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GamePlayer {
    private final UUID uuid;
    private final String name;
    private final Game game;
    private int timeVote;

    public GamePlayer(Player player, Game game) {
        uuid = player.getUniqueId();
        name = player.getName();
        this.game = game;
    }

    public Player getP() {
        return Bukkit.getPlayer(uuid);
    }

    public String getName() {
        return name;
    }

    public Game getGame() {
        return game;
    }

    public int getTimeVote() {
        return timeVote;
    }

    public void setTimeVote(int timeVote) {
        this.timeVote = timeVote;
    }
}
