package com.dratavan.cutesound.family.holder;

/**
 * Carries a text on the EventBus, such as a newly published family announcement.
 */
public class TextHolder {
    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
