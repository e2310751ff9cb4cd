// Stand-in for Bukkit's ChatColor: a colour code is the section sign and one character.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }

    public static String stripColor(String text) { return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
