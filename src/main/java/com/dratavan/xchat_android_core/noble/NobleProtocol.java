package com.dratavan.xchat_android_core.noble;

import lombok.Data;

/**
 * A noble message (open, renew) as posted on the protocol bus.
 */
@Data
public class NobleProtocol {
    private int first;
    private int second;
    private DataBean data;

    @Data
    public static class DataBean {
        private int type;
        private long uid;
        private String nick;
        private String avatar;
        private NobleInfo nobleInfo;
    }
}
