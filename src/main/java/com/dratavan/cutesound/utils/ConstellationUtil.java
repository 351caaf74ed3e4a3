package com.dratavan.cutesound.utils;

/**
 * 星座工具：根据生日（yyyy-MM-dd）得到星座名称。
 */
public class ConstellationUtil {
    /**
     * Day of the month on which each month's second sign begins (January: 水瓶座 from the 20th).
     */
    private static final int[] EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Returns "" for a date that is not in yyyy-MM-dd form.
     */
    public static String getConstellation(String birth) {
        if (birth == null) return "";
        String[] parts = birth.split("-");
        if (parts.length != 3) return "";
        try {
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            if (month < 1 || month > 12) return "";
            return day < EDGE_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
