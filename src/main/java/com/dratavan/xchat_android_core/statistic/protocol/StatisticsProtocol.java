/*
 * Holds event id strings for StatisticManager. onEventStart and onEventEnd must be given the same
 * id to get a duration instead of 0.
 */
package com.dratavan.xchat_android_core.statistic.protocol;

/**
 * Names of the timed statistics events.
 */
public class StatisticsProtocol {

    public static class Event {
        public static final String EVENT_OPENROOM = "event_openroom";
        public static final String EVENT_ENTERROOM = "event_enterroom";
        public static final String EVENT_LOST_NETWORK = "event_lost_network";
    }
}
