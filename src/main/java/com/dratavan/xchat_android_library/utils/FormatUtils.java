package com.dratavan.xchat_android_library.utils;

import java.text.DecimalFormat;

public class FormatUtils {

    /** an amount with at most two decimals */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }
}
