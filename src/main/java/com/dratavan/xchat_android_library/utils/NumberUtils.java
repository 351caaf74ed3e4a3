/*
 * Parses text leniently into long or int, falling back from an integer parse to a double parse and
 * then to a default, and formats doubles by truncating to two decimals, with a short form in units
 * of 10 000.
 */
package com.dratavan.xchat_android_library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number parsing that gives 0 for a text that is no number, and the wallet's number formats.
 */
public class NumberUtils {

    public static long parseLong(String s) {
        return parseLong(s, 0L);
    }

    public static long parseLong(String s, long defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                // The trimmed text is retried as a double and truncated toward zero: "12.9" gives
                // 12, "-3.7" gives -3, "1e3" gives 1000; values beyond the long range saturate to
                // Long.MIN_VALUE or Long.MAX_VALUE.
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static long toLong(String s) {
        return parseLong(s);
    }

    /**
     * Returns a boxed Integer that is never null, since the default is an int.
     */
    public static Integer parseInt(String s) {
        return parseInt(s, 0);
    }

    public static Integer parseInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static Integer toInt(String s) {
        return parseInt(s);
    }

    public static Integer toInteger(String s) {
        return parseInt(s);
    }

    /** at most two decimals, no trailing zeros */
    public static String format(double value) {
        // BigDecimal truncates to two places (1.999 gives "1.99") and DecimalFormat drops trailing
        // zeros (3.0 gives "3"); NaN or an infinity makes the BigDecimal constructor throw
        // NumberFormatException.
        return new DecimalFormat("0.##").format(new BigDecimal(value).setScale(2, RoundingMode.DOWN));
    }

    /** at most two decimals, no trailing zeros */
    public static String formatDouble(double value) {
        return format(value);
    }

    /** large numbers in units of 10 000 ("1.5w"), smaller ones as format(..) */
    public static String formatNumber(double value) {
        if (Math.abs(value) >= 10000) {
            // 15000 becomes 1.5 and gives "1.5w", while 9999 stays "9999"; the absolute value lets
            // -20000 give "-2w".
            return format(value / 10000) + "w";
        }
        return format(value);
    }

    public static String formatGold(double value) {
        return format(value);
    }

    public static String formatGoldNum(double value) {
        return formatNumber(value);
    }

    public static String formatDiamond(double value) {
        return format(value);
    }

    public static String formatDiamondNum(double value) {
        return formatNumber(value);
    }
}
