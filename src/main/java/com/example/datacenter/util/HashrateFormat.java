/*
 * Divides by 1000 until under 1000 or at EH/s, then prints two decimals with a dot, so 1.36e19
 * gives 13.60 EH/s.
 */
package com.example.datacenter.util;

import java.util.Locale;

public final class HashrateFormat {
    private static final String[] UNITS = {"H/s", "kH/s", "MH/s", "GH/s", "TH/s", "PH/s", "EH/s"};

    public static String format(double hashesPerSecond) {
        int unit = 0;
        while (hashesPerSecond >= 1000 && unit < UNITS.length - 1) {
            hashesPerSecond /= 1000;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f %s", hashesPerSecond, UNITS[unit]);
    }
}
