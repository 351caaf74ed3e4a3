package com.dratavan.xchat_android_core.gift.bean;

import lombok.Data;
import java.util.List;

/**
 * Gifts shown on a room's gift wall.
 */
@Data
public class RoomShowGiftBean {
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private int giftId;
        private String giftName;
        private String picUrl;
        private int giftNum;
        /** the record row of the room's gift list (RoomShowGiftActivity) */
        private String giftIcon;
        private com.dratavan.xchat_android_core.user.bean.SimpleUserInfo sender;
        private String receiverName;
        /** a lucky bag's text ("... 开启 ..."), empty for a plain gift */
        private String sendDesc;
        private int num;
        private long createTime;
    }
}
