/*
 * Three fields, each with a getter and setter, filled by JSON parsing by field name. data stays a
 * raw string and is not parsed further here.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class BaseProtocol implements Serializable {

    private int first;
    private int second;
    private String data;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
