// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.util): a key/value pair, e.g. one item of a chat-room queue.
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Entry{" + key + "=" + value + "}";
    }
}
