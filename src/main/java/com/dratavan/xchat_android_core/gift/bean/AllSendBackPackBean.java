package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import lombok.Data;
import java.util.List;

/**
 * Answer of sending the whole backpack: each gift sent and the values it moved.
 */
@Data
public class AllSendBackPackBean {
    private long uid;
    private String nick;
    private String avatar;
    private long targetUid;
    private String targetNick;
    private String targetAvatar;
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;
    private List<GiftInfoVosBean> giftInfoVos;

    @Data
    public static class GiftInfoVosBean {
        private int giftId;
        private int giftNum;
        private GiftInfo gift;
    }
}
