package com.dratavan.xchat_android_library.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts. Templates name their parts with the words year, mon, day, hour, min
 * and sec (e.g. "year-mon-day hour:min:sec"); a pattern without these words is a SimpleDateFormat
 * pattern (e.g. "HH:mm").
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /** the time (ms) written by a template of year/mon/day/hour/min/sec */
    public static String formatTemplate(long time, String template) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return template.replace("year", String.valueOf(c.get(Calendar.YEAR)))
                .replace("mon", two(c.get(Calendar.MONTH) + 1))
                .replace("day", two(c.get(Calendar.DAY_OF_MONTH)))
                .replace("hour", two(c.get(Calendar.HOUR_OF_DAY)))
                .replace("min", two(c.get(Calendar.MINUTE)))
                .replace("sec", two(c.get(Calendar.SECOND)));
    }

    private static boolean isTemplate(String pattern) {
        return pattern.contains("year") || pattern.contains("mon") || pattern.contains("day")
                || pattern.contains("hour") || pattern.contains("min") || pattern.contains("sec");
    }

    /** the time (ms) by a template or a SimpleDateFormat pattern; an empty pattern gives date and time */
    public static String formatTime(long time, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return formatDateTime(time);
        }
        if (isTemplate(pattern)) {
            return formatTemplate(time, pattern);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String format(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** how long ago the time was: "刚刚", "n分钟前", "n小时前", "昨天", else the date */
    public static String formatTime(Context context, long time) {
        return formatTime(context, time, false);
    }

    /** like formatTime(context, time); withClock adds the hour and minute to older dates */
    public static String formatTime(Context context, long time, boolean withClock) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 2 * DAY) {
            return withClock ? "昨天 " + formatTime(time, "HH:mm") : "昨天";
        }
        return formatTime(time, withClock ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    public static String formatVisitTime(Context context, long time, boolean withClock) {
        return formatTime(context, time, withClock);
    }

    /** a duration (ms) as mm:ss, or h:mm:ss from one hour on */
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return h + ":" + two((int) m) + ":" + two((int) s);
        }
        return two((int) m) + ":" + two((int) s);
    }

    /** a duration (ms) by a template of day/hour/min/sec, e.g. "day天hour小时min分" */
    public static String formatDuration(long duration, String template) {
        long seconds = duration / 1000;
        return template.replace("day", String.valueOf(seconds / 86400))
                .replace("hour", String.valueOf(seconds % 86400 / 3600))
                .replace("min", String.valueOf(seconds % 3600 / 60))
                .replace("sec", String.valueOf(seconds % 60));
    }

    private static final int[] CONSTELLATION_EDGE_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** the star sign of a birth time (ms) */
    public static String getConstellation(long birth) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birth);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < CONSTELLATION_EDGE_DAY[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }
}
