/*
 * Formats a count as plain digits below 10000; otherwise it divides by 10000, rounds half-up to
 * one decimal and appends "W".
 */
package com.dratavan.cutesound.avroom.fragment;

import java.math.BigDecimal;

//万单位换算
public class CountFormatter {

    public static String formatCount(long count) {

        if (count >= 10000) {
            //比10000大,显示XW,保留一位小数,四舍五入
            double result = count / 10000.0;
            // valueOf(count, 4) sets the decimal point four places left: 15500 becomes 1.5500,
            // rounds to 1.6 and gives "1.6W", while 10000 gives "1.0W".
            BigDecimal bigDecimal = BigDecimal.valueOf(count, 4);
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            return String.valueOf(bigDecimal.doubleValue()) + "W";
        } else {
            return String.valueOf(count);
        }
    }
}
