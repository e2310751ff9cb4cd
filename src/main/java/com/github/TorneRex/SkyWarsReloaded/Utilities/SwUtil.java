/*
 * Parses decimal text into an int or a short, throwing NumberFormatException on malformed or
 * out-of-range input.
 */
package com.github.TorneRex.SkyWarsReloaded.Utilities;

public class SwUtil {
    public static int toInt(String string) {
        return Integer.parseInt(string);
    }

    public static short toShort(String string) {
        return Short.parseShort(string);
    }
}
