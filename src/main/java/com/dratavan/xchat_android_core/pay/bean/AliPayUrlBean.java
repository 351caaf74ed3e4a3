package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;

/**
 * Answer of an Alipay web order: its code, message and the pay url.
 */
@Data
public class AliPayUrlBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String url;
        private String chargeRecordId;
    }
}
