package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class BaseProtocol implements Serializable {

    private Object first;
    private Object second;
    private String data;

    public Object getFirst() {
        return first;
    }

    public void setFirst(Object first) {
        this.first = first;
    }

    public Object getSecond() {
        return second;
    }

    public void setSecond(Object second) {
        this.second = second;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
