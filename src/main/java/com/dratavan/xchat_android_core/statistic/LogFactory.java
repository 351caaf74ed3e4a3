/*
 * Builds the entries that StatisticManager.sendAliyunLog keeps. create() fixes an entry's level,
 * topic and event, and append() adds key/value pairs in order. Each entry is stamped with the
 * current time when it is built.
 */
package com.dratavan.xchat_android_core.statistic;

import com.dratavan.xchat_android_core.statistic.protocol.LogProtocol;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a log entry: level, topic, event and the key/value pairs appended to it.
 */
public class LogFactory {

    public static LogEntry create(LogProtocol.LogLevel level, LogProtocol.Topic topic, LogProtocol.Event event) {
        return new LogEntry(level, topic, event);
    }

    public static class LogEntry {
        private final LogProtocol.LogLevel level;
        private final LogProtocol.Topic topic;
        private final LogProtocol.Event event;
        /**
         * A LinkedHashMap keeps the pairs in insertion order, so "time" always comes first.
         * Appending an existing key replaces its value but keeps the key in its first position.
         */
        private final Map<String, String> values = new LinkedHashMap<>();

        LogEntry(LogProtocol.LogLevel level, LogProtocol.Topic topic, LogProtocol.Event event) {
            this.level = level;
            this.topic = topic;
            this.event = event;
            // Milliseconds since the epoch. A later append("time", ...) overwrites this value.
            values.put("time", String.valueOf(System.currentTimeMillis()));
        }

        /**
         * Returns this, so calls chain, as in create(...).append("a", "1").append("b", "2").
         */
        public LogEntry append(String key, String value) {
            values.put(key, value);
            return this;
        }

        public LogProtocol.LogLevel getLevel() {
            return level;
        }

        public LogProtocol.Topic getTopic() {
            return topic;
        }

        public LogProtocol.Event getEvent() {
            return event;
        }

        public Map<String, String> getValues() {
            return values;
        }

        @Override
        public String toString() {
            // Prints, for example, "info im_log/im_channel {time=..., error=...}", using each
            // enum's getName().
            return level.getName() + " " + topic.getName() + "/" + event.getName() + " " + values;
        }
    }
}
