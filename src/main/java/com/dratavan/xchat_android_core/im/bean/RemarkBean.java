/*
 * Serializable wrapper around a string-to-string map; Lombok @Data supplies accessors, and
 * DataBean has no fields.
 */
package com.dratavan.xchat_android_core.im.bean;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

@Data
public class RemarkBean implements Serializable {

    private HashMap<String,String> data;

    @Data
    public static class DataBean {
    }
}
