/*
 * Serializable record of one gift send, covering sender, receiver, gift and notification extras.
 * Lombok @Data generates the accessors, but the hand-written getTargetUid and toString take the
 * place of the generated ones. The fields are protected, so subclasses and same-package code can
 * read them directly.
 */
package com.dratavan.xchat_android_core.gift.bean;

import android.text.TextUtils;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftReceiveInfo implements Serializable{
    protected long uid;              // 发送礼物人的uid
    protected long targetUid;        // 接收人uid
    protected int giftId;          // 赠送的礼物Id
    protected int giftNum;        // 赠送的个数
    protected String targetNick;     // 接收人昵称
    protected String targetAvatar;   // 接收人头像地址
    protected String nick;           // 发送礼物人的昵称
    protected String avatar;         // 发送人的头像地址
    protected int personCount;
    protected GiftInfo gift;
    protected GiftInfo userRoomVipCard;//房间入场礼物
    protected int totalCoin;//总价
    protected List<IndexGiftValue> giftValueVos;//礼物相关值信息
    protected long currentTime;//时间
    protected String sendGiftName;//赠送的礼物名字
    protected String sendGiftVggUrl;//赠送的礼物资源
    protected int keyNum;//通知钥匙数量
    protected String lotteryTypeName;//通知中奖礼物名称
    protected List<Long> targetUids;
    protected List<ReceiveUserInfo> receivers;//收礼者信息
    protected List<SmallGiftForIMBean> luckyBagGifts;

    // 优先取 targetUids 的第一个，取不到时退回 targetUid
    public long getTargetUid() {
        // Any exception counts as a miss: a null targetUids, an empty list or a null first element
        // all fall back to targetUid. For example, targetUids [7, 9] yields 7 and ignores a
        // targetUid of 3.
        try {
            return targetUids.get(0);
        } catch (Exception e) {
            return targetUid;
        }
    }

    @Override
    public String toString() {
        // The name comes from gift first, then the room entry card, then sendGiftName. For
        // example, a gift named Rose with giftNum 3 gives "[礼物]送你Rose3个". With none of the three,
        // only the bare tag is returned and giftNum is dropped.
        if (gift != null) {
            return "[礼物]送你" + gift.getGiftName() + giftNum + "个";
        } else if (userRoomVipCard != null) {
            return "[礼物]送你" + userRoomVipCard.getGiftName() + giftNum + "个";
        } else if (!TextUtils.isEmpty(sendGiftName)) {
            return "[礼物]送你" + sendGiftName + giftNum + "个";
        } else {
            return "[礼物]";
        }
    }
}
