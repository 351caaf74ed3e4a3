/*
 * Forwards an event id and a label to the shared StatisticManager, which records them as one text
 * line.
 */
package com.dratavan.xchat_android_core.statistic;

/**
 * Short form of StatisticManager.Instance().onEvent(..).
 */
public class StatUtil {

    public static void onEvent(String eventId, String label) {
        StatisticManager.Instance().onEvent(eventId, label);
    }
}
