/*
 * Feeds scripted lines to Bukkit.main and compares the printed output: the menu lists each time
 * with its vote count, a permitted vote is announced to every game player with a click sound, and
 * refused, repeated or empty-slot clicks announce nothing.
 */
package com.github.TorneRex.SkyWarsReloaded;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class VoteTimeMenuTest {
    /**
     * Each line is a player name, an action and its argument; main resets players and listeners,
     * so every run starts afresh.
     */
    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        return out.toString("UTF-8");
    }

    @Test
    public void menuShowsEachTimeWithItsVotes() throws Exception {
        String out = run("pa op\npa /votetime\npa click 2\npb /votetime\n");
        assertEquals("[pb] * opens chest '\u00a78Vote for time' with 9 slots\n"
                + "[pb] *   slot 2: WOOL x1:4 '\u00a7eDay' lore [\u00a77Votes: 1]\n"
                + "[pb] *   slot 4: WOOL x1:15 '\u00a79Night' lore [\u00a77Votes: 0]\n"
                + "[pb] *   slot 6: WOOL x1:1 '\u00a76Sunset' lore [\u00a77Votes: 0]\n", out.substring(out.indexOf("[pb]")));
    }

    @Test
    public void permittedVoteIsAnnouncedToTheGame() throws Exception {
        String open = "pa op\npa /votetime\npb /votetime\n";
        // The same input prefix prints the same text, so the expected output is run(open) plus
        // what the click adds.
        assertEquals(run(open) + "[pa] * closes chest\n[pa] pa voted for Day\n[pb] pa voted for Day\n"
                + "[pa] * hears CLICK\n[pb] * hears CLICK\n", run(open + "pa click 2\n"));
    }

    @Test
    public void deniedRepeatedAndEmptyClicksAnnounceNothing() throws Exception {
        String open = "pa perm swr.vote.time.night\npa /votetime\n", voted = open + "pa click 4\npa /votetime\n";
        // With only the night permission, clicking Day in slot 2 is refused and the chest closes.
        assertEquals(run(open) + "[pa] You may not vote for day\n[pa] * closes chest\n", run(open + "pa click 2\n"));
        // After a Night vote and reopening, empty slot 0 prints nothing and a second Night click
        // only closes the chest.
        assertEquals(run(voted) + "[pa] * closes chest\n", run(voted + "pa click 0\npa click 4\n"));
    }
}
