/*
 * Pairs a red packet with the records of who grabbed it. RedPacket holds the sender, text, type,
 * share counts, total amount and room uid, and each RedPacketRecordItem holds a receiver, an
 * amount and a time. All three classes are Serializable, but the whole object serializes only if
 * UserInfo does too.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A red packet and who grabbed how much of it.
 */
@Data
public class RedPacketDetail implements Serializable {
    private RedPacket redPacket;
    private List<RedPacketRecordItem> recordItemList;

    @Data
    public static class RedPacket implements Serializable {
        private String redPacketId;
        private long sender;
        private String text;
        private int type;
        private int count;
        private int receiveCount;
        private int amount;
        private String roomuid;
    }


    @Data
    public static class RedPacketRecordItem implements Serializable {
        private UserInfo receiver;
        /**
         * A grab amount is a double while the packet's amount is an int, so comparing or summing
         * them needs a conversion.
         */
        private double receiveAmount;
        private long createTime;
    }
}
