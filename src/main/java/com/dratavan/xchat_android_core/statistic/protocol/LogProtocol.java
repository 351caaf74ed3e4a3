/*
 * Each enum pairs a constant with the lowercase string that getName() returns.
 * LogFactory.LogEntry.toString prints the level, topic and event names as an entry's header.
 * CommonKey holds a shared key name.
 */
package com.dratavan.xchat_android_core.statistic.protocol;

/**
 * Names of the logs sent to the log service: level, topic, event and common keys.
 */
public class LogProtocol {

    /**
     * Declared from verbose to error, so ordinal() grows with severity.
     */
    public enum LogLevel {
        LEVEL_VERBOSE("verbose"),
        LEVEL_DEBUG("debug"),
        LEVEL_INFO("info"),
        LEVEL_WARN("warn"),
        LEVEL_ERROR("error");

        private final String name;

        LogLevel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * getName() supplies the text before the slash in an entry's "topic/event" part.
     */
    public enum Topic {
        TOPIC_IM_LOG("im_log"),
        TOPIC_AUDIO_LOG("audio_log"),
        TOPIC_BUSINESS_LOG("business_log");

        private final String name;

        Topic(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * getName() supplies the text after the slash in an entry's "topic/event" part.
     */
    public enum Event {
        EVENT_IM_CHANNEL("im_channel"),
        EVENT_AUDIO_CHANNEL("audio_channel"),
        EVENT_ROOM_GET("room_get");

        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * getName() returns the key string, which is "error" for KEY_ERROR.
     */
    public enum CommonKey {
        KEY_ERROR("error");

        private final String name;

        CommonKey(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
