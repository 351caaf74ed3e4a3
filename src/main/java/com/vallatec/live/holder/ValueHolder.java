/*
 * Wraps an int fixed at construction; with no setter, it stays read-only.
 */
package com.vallatec.live.holder;

public class ValueHolder {
    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
