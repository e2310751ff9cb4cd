/*
 * Holds one game's players, its state fixed at PREGAME, and plays a sound to those of them who are
 * online.
 */
package com.github.TorneRex.SkyWarsReloaded.Game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Sound;

public class Game {
    public enum GameState { PREGAME }

    private final List<GamePlayer> players = new ArrayList<>();

    public GameState getState() {
        return GameState.PREGAME;
    }

    public List<GamePlayer> getPlayers() {
        return players;
    }

    public void playSound(Sound sound) {
        for (GamePlayer gPlayer : players) {
            // getP gives null for an offline player, and that player is skipped.
            if (gPlayer.getP() != null) {
                gPlayer.getP().playSound(gPlayer.getP().getLocation(), sound, 1, 1);
            }
        }
    }
}
