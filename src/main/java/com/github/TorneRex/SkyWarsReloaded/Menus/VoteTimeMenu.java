/*
 * Builds a per-player chest menu for voting on the match's time of day, and handles clicks on it.
 * The constructor first registers a click handler with the shared icon menu, then counts the votes
 * already cast by the game's players. It fills three configured slots with items whose lore shows
 * those counts, and only then shows the menu. A click is matched to day, night or sunset by its
 * color-stripped display name. If the player has permission, the click stores vote code 1, 2 or 3
 * on the GamePlayer. When that stored code changes, every online player in the game is told and a
 * configured sound plays.
 */
package com.github.TorneRex.SkyWarsReloaded.Menus;

import com.github.TorneRex.SkyWarsReloaded.Game.Game;
import com.github.TorneRex.SkyWarsReloaded.Game.GamePlayer;
import com.github.TorneRex.SkyWarsReloaded.SkyWarsReloaded;
import com.github.TorneRex.SkyWarsReloaded.Utilities.IconMenu;
import com.github.TorneRex.SkyWarsReloaded.Utilities.SwUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class VoteTimeMenu {
    /**
     * Both values are read once, when the class loads, so later changes to the menus config do not
     * resize or rename this menu.
     */
    private static final int menuSize = SkyWarsReloaded.get().getMenusConfig().getInt("voteTimeMenu.menuSize");
    private static final String menuName = SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.menuName");

    public VoteTimeMenu(final GamePlayer gamePlayer) {
        SkyWarsReloaded.getIC().create(gamePlayer.getP(), menuName, menuSize, new IconMenu.OptionClickEventHandler() {
            @Override
            public void onOptionClick(IconMenu.OptionClickEvent event) {
                // Color codes are translated and then stripped so the clicked name can be compared
                // with the configured names as plain text.
                String vote = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', event.getName()));

                // Outside PREGAME the handler returns before the close and destroy flags are set,
                // so the icon menu's own defaults decide what happens to the inventory.
                if(gamePlayer.getGame().getState() != Game.GameState.PREGAME) {
                    return;
                }

                // The menu stays registered and is not auto-closed; each matched branch below
                // closes the inventory itself.
                event.setWillClose(false);
                event.setWillDestroy(false);

                // The previous vote is kept so the broadcast below fires only on a real change. A
                // denied permission, a click on an unmatched item, or re-clicking the current
                // choice all leave the vote equal to this value.
                final int lastVote = gamePlayer.getTimeVote();

                // The match ignores case and formatting, so a configured name with color codes
                // still matches the stripped click name.
                if (vote.equalsIgnoreCase(ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForDay.displayName"))))) {
                    if (hasDayPermission(gamePlayer.getP())){
                        // The codes 1 = day, 2 = night and 3 = sunset must stay in step with the
                        // tally loop further down.
                        gamePlayer.setTimeVote(1);
                        gamePlayer.getP().closeInventory();
                    } else {
                        gamePlayer.getP().sendMessage(SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.messages.noPermissionDay"));
                        gamePlayer.getP().closeInventory();
                    }
                } else if (vote.equalsIgnoreCase(ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForNight.displayName"))))) {
                    if (hasNightPermission(gamePlayer.getP())){
                        gamePlayer.setTimeVote(2);
                        gamePlayer.getP().closeInventory();
                    } else {
                        gamePlayer.getP().sendMessage(SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.messages.noPermissionNight"));
                        gamePlayer.getP().closeInventory();
                    }
                } else if (vote.equalsIgnoreCase(ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForSunset.displayName"))))) {
                    if (hasSunsetPermission(gamePlayer.getP())){
                        gamePlayer.setTimeVote(3);
                        gamePlayer.getP().closeInventory();
                    } else {
                        gamePlayer.getP().sendMessage(SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.messages.noPermissionSunset"));
                        gamePlayer.getP().closeInventory();
                    }
                }

                // For example, a player whose vote is 2 (night) clicks day: 1 != 2, so the vote is
                // announced. Clicking day again gives 1 == 1, and nothing is sent.
                if(gamePlayer.getTimeVote() != lastVote) {
                    Game game = gamePlayer.getGame();

                    for(GamePlayer gPlayer : game.getPlayers()) {
                        if(gPlayer.getP() != null) {
                            // {player} becomes the voter's name and {time} the stripped name of
                            // the clicked item; players whose Player handle is null are skipped.
                            gPlayer.getP().sendMessage(SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.messages.votedForTime").replace("{player}", gamePlayer.getName()).replace("{time}", vote));
                        }
                    }

                    // Sound.valueOf throws IllegalArgumentException if the configured name is not
                    // a Sound constant.
                    game.playSound(Sound.valueOf(SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.options.sound")));
                }
            }
        });

        Game game = gamePlayer.getGame();
        // These counts reflect the votes at the moment the menu is built; the lore is not rebuilt
        // by clicks made later.
        int votesForDay = 0, votesForNight = 0, votesForSunset = 0;

        // Players whose vote code is anything other than 1, 2 or 3, such as an unset vote, are not
        // counted in any bucket.
        for(GamePlayer gPlayer : game.getPlayers()) {
            if(gPlayer.getTimeVote() == 1) {
                votesForDay++;
            } else if(gPlayer.getTimeVote() == 2) {
                votesForNight++;
            } else if(gPlayer.getTimeVote() == 3) {
                votesForSunset++;
            }
        }

        if(gamePlayer.getP() != null) {
            List<String> descriptionVoteForDay = Lists.newLinkedList();
            // The description is optional; without it, the item gets an empty lore array.
            if (SkyWarsReloaded.get().getMenusConfig().getConfig().contains("voteTimeMenu.voteForDay.description")) {
                for (String string : SkyWarsReloaded.get().getMenusConfig().getStringList("voteTimeMenu.voteForDay.description")) {
                    descriptionVoteForDay.add(ChatColor.translateAlternateColorCodes('&', string).replace("{votes}", votesForDay + ""));
                }
            }

            // The material value is split on commas into an id, an amount and a damage value,
            // parsed through SwUtil; it must have at least three fields, or indexing [2] throws.
            String[] materialVoteForDay = SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForDay.material").split(",");

            // Positions in the config start at 1, so 1 is subtracted: position 1 becomes slot 0,
            // and position 9 becomes slot 8.
            SkyWarsReloaded.getIC().setOption(gamePlayer.getP(), SkyWarsReloaded.get().getMenusConfig().getInt("voteTimeMenu.voteForDay.position") - 1,
                    new ItemStack(Material.getMaterial(SwUtil.toInt(materialVoteForDay[0])), SwUtil.toInt(materialVoteForDay[1]), SwUtil.toShort(materialVoteForDay[2])),
                    SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForDay.displayName"),
                    descriptionVoteForDay.toArray(new String[descriptionVoteForDay.size()]));

            List<String> descriptionVoteForNight = Lists.newLinkedList();
            if (SkyWarsReloaded.get().getMenusConfig().getConfig().contains("voteTimeMenu.voteForNight.description")) {
                for (String string : SkyWarsReloaded.get().getMenusConfig().getStringList("voteTimeMenu.voteForNight.description")) {
                    descriptionVoteForNight.add(ChatColor.translateAlternateColorCodes('&', string).replace("{votes}", votesForNight + ""));
                }
            }

            String[] materialVoteForNight = SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForNight.material").split(",");

            SkyWarsReloaded.getIC().setOption(gamePlayer.getP(), SkyWarsReloaded.get().getMenusConfig().getInt("voteTimeMenu.voteForNight.position") -1,
                    new ItemStack(Material.getMaterial(SwUtil.toInt(materialVoteForNight[0])), SwUtil.toInt(materialVoteForNight[1]), SwUtil.toShort(materialVoteForNight[2])),
                    SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForNight.displayName"),
                    descriptionVoteForNight.toArray(new String[descriptionVoteForNight.size()]));

            List<String> descriptionVoteForSunset = Lists.newLinkedList();
            if (SkyWarsReloaded.get().getMenusConfig().getConfig().contains("voteTimeMenu.voteForSunset.description")) {
                for (String string : SkyWarsReloaded.get().getMenusConfig().getStringList("voteTimeMenu.voteForSunset.description")) {
                    descriptionVoteForSunset.add(ChatColor.translateAlternateColorCodes('&', string).replace("{votes}", votesForSunset + ""));
                }
            }

            String[] materialVoteForSunset = SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForSunset.material").split(",");

            SkyWarsReloaded.getIC().setOption(gamePlayer.getP(), SkyWarsReloaded.get().getMenusConfig().getInt("voteTimeMenu.voteForSunset.position") -1,
                    new ItemStack(Material.getMaterial(SwUtil.toInt(materialVoteForSunset[0])), SwUtil.toInt(materialVoteForSunset[1]), SwUtil.toShort(materialVoteForSunset[2])),
                    SkyWarsReloaded.get().getMenusConfig().getString("voteTimeMenu.voteForSunset.displayName"),
                    descriptionVoteForSunset.toArray(new String[descriptionVoteForSunset.size()]));

            // Showing comes last so the player sees all three options in place at once.
            SkyWarsReloaded.getIC().show(gamePlayer.getP());
        }
    }

    /**
     * Operators always pass; other players need the day node.
     */
    public boolean hasDayPermission(Player player) {
        if (player.isOp() || player.hasPermission("swr.vote.time.day")) {
            return true;
        }
        return false;
    }

    /**
     * Operators always pass; other players need the night node.
     */
    public boolean hasNightPermission(Player player) {
        if (player.isOp() || player.hasPermission("swr.vote.time.night")) {
            return true;
        }
        return false;
    }

    /**
     * Operators always pass; other players need the sunset node.
     */
    public boolean hasSunsetPermission(Player player) {
        if (player.isOp() || player.hasPermission("swr.vote.time.sunset")) {
            return true;
        }
        return false;
    }
}
