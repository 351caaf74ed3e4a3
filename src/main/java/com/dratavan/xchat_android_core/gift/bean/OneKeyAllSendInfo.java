/*
 * Carries the same answer fields as AllSendBackPackBean, except that giftInfoVos holds GiftInfo
 * objects directly rather than wrappers with giftId and giftNum.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import lombok.Data;
import java.util.List;

/**
 * Answer of sending the whole backpack with one key.
 */
@Data
public class OneKeyAllSendInfo {
    private long uid;
    private String nick;
    private String avatar;
    private long targetUid;
    private String targetNick;
    private String targetAvatar;
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;
    private List<GiftInfo> giftInfoVos;
}
