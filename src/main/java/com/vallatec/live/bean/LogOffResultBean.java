/*
 * Carries the two string fields that LiveApi.logOff returns, kept unparsed as strings and null
 * until set.
 */
package com.vallatec.live.bean;

import java.io.Serializable;

public class LogOffResultBean implements Serializable {
    private String logOffTime;
    private String offset;

    public String getLogOffTime() {
        return logOffTime;
    }

    public void setLogOffTime(String logOffTime) {
        this.logOffTime = logOffTime;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
