// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.util.sys): time formatting helpers of the kit.
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** Formats a millisecond time with the given SimpleDateFormat pattern. */
    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static String getNowDatetime() {
        return getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String secToTime(int time) {
        if (time <= 0) return "00:00";
        int minute = time / 60;
        int second = time % 60;
        if (minute < 60) return unitFormat(minute) + ":" + unitFormat(second);
        int hour = minute / 60;
        minute = minute % 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    /** Seconds as "mm:ss" (a countdown; minutes are not folded into hours). */
    public static String secToTime2(int time) {
        if (time <= 0) return "00:00";
        return unitFormat(time / 60) + ":" + unitFormat(time % 60);
    }

    /** Seconds as a bare number (a short countdown); never below 0. */
    public static String secToTime3(int time) {
        return String.valueOf(Math.max(0, time));
    }

    private static String unitFormat(int i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }

    /** Parses a time string with the pattern into milliseconds; the caller handles a string that does not parse. */
    public static long stringToLong(String strTime, String formatType) throws ParseException {
        Date date = new SimpleDateFormat(formatType, Locale.getDefault()).parse(strTime);
        return date == null ? -1 : date.getTime();
    }
}
