/*
 * Turns gift values into display text: longToString gives the plain decimal, while handleNum
 * shortens large counts into units of ten thousand marked "w" and caps them above 10000 × 10000.
 */
package com.dratavan.xchat_android_core.room.giftvalue.helper;

import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.math.BigDecimal;

public class GiftValueFormat {

    private double MAX_NUM_1 = 10000 * 10000D;
    private double MAX_NUM_2 = 100 * 10000D;

    public static String longToString(long num) {
        return String.valueOf(num);
    }

    private String handleNum(long num) {
        double doubleNum = (double) num;
        if (doubleNum > MAX_NUM_1) {
            return "9999w+";
        } else {
            // Above 10000 the value is divided by 10000 and floored to one decimal, e.g. 123456 →
            // 12.3456 → "12.3w"; 10000 itself goes to NumberUtils.formatDouble.
            return num > 10000 ? new BigDecimal(doubleNum / 10000.0D).setScale(1, BigDecimal.ROUND_FLOOR) + "w" : NumberUtils.formatDouble(doubleNum);
        }
    }
}
