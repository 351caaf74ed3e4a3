/*
 * Serializable record of one sender giving a gift to several users listed in targetUsers; Lombok
 * @Data supplies all accessors.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftMultiReceiverInfo implements Serializable{
    private long uid;
    private String nick;
    private String avatar;
    private List<GiftReceiver> targetUsers;
    private int giftId;          // 赠送的礼物Id
    private int giftNum;        // 赠送的个数
    /**
     * This holds the full gift details next to giftId, and nothing here keeps the two in
     * agreement.
     */
    private GiftInfo gift;
    private List<IndexGiftValue> giftValueVos;//礼物相关值信息
    private long currentTime;//时间
    private int keyNum;
    private int diamondKeyNum;
}
