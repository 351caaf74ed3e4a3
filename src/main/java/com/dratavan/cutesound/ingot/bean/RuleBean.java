package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;

/**
 * A rule page the backend offers: its key (for the rule detail) and its description.
 */
public class RuleBean implements Serializable {
    private String key;
    private String desc;

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
