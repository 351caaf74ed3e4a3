package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;

/**
 * Answer of a WeChat mini-program order.
 */
@Data
public class MiniWxUrlBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String appId;
        private String path;
        private String userName;
        private String url;
        private String chargeRecordId;

        /** The mini program the url (itself JSON) names. */
        @Data
        public static class UrlBean {
            private String original_id;
        }
    }
}
