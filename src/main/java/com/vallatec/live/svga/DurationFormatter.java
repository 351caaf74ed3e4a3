/*
 * Formats millisecond durations, either split into days, hours and minutes or as a minutes:seconds
 * string.
 */
package com.vallatec.live.svga;

public class DurationFormatter {

    private static final DurationFormatter instance = new DurationFormatter();

    public static DurationFormatter getInstance() {
        return instance;
    }

    private DurationFormatter() {
    }

    /**
     * 将毫秒值转换成天小时分钟
     */
    public int[] splitDuration(long duration) {
        // The slots hold days, hours and minutes, and seconds are dropped. For example, 90,061,000
        // ms is 1501 minutes, which is 25 hours and 1 minute, giving {1, 1, 1}.
        int[] time = new int[3];
        long timeThem = duration / 1000 / 60;
        if (timeThem < 60) {
            time[1] = 0;
            time[0] = 0;
            time[2] = (int) timeThem;
        } else {
            long hourThem = timeThem / 60;
            if (hourThem >= 24) {
                time[0] = (int) (hourThem / 24);
                time[1] = (int) (hourThem % 24);
                time[2] = (int) (timeThem % 60);
            } else {
                time[0] = 0;
                time[1] = (int) hourThem;
                time[2] = (int) (timeThem % 60);
            }
        }
        return time;
    }


    public String formatMinutesSeconds(long duration) {
        long timeThen = duration / 1000;
        // Minutes are not capped at 60 and are zero-padded to two digits. 3,725,000 ms gives
        // 62:05, and 65,000 ms gives 01:05.
        int min = (int) (timeThen / 60);
        int sec = (int) (timeThen % 60);

        if (min < 10) {
            return sec < 10 ? "0" + min + ":0" + sec : "0" + min + ":" + sec;
        } else {
            return sec < 10 ? min + ":0" + sec : min + ":" + sec;
        }
    }
}
