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
    }
}
