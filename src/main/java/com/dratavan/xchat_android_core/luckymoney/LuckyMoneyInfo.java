/*
 * Holds one team red packet: its ids, sender, amount and who claimed it. Lombok @Data generates
 * the accessors, equals, hashCode and toString. convertToMap turns it into a key-value map whose
 * keys match the field names.
 */
package com.dratavan.xchat_android_core.luckymoney;

import lombok.Data;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A lucky money (team red packet) and its claim state.
 */
@Data
public class LuckyMoneyInfo implements Serializable {
    private int id;
    private int tId;
    private int uid;
    private long senderUid;
    private String nick;
    private String avatar;
    private int amount;
    private int claimStatus;
    private String receiveUid;
    private String receiveNick;

    /**
     * The lucky money as a message's local extension.
     */
    public static Map<String, Object> convertToMap(LuckyMoneyInfo info) {
        // A null info gives an empty map rather than an exception, so callers always get a map
        // back.
        Map<String, Object> map = new HashMap<>();
        if (info == null) {
            return map;
        }
        map.put("id", info.getId());
        // Lombok names the getter of tId getTId, while the key keeps the field's own spelling
        // "tId".
        map.put("tId", info.getTId());
        map.put("uid", info.getUid());
        map.put("senderUid", info.getSenderUid());
        map.put("nick", info.getNick());
        map.put("avatar", info.getAvatar());
        map.put("amount", info.getAmount());
        map.put("claimStatus", info.getClaimStatus());
        map.put("receiveUid", info.getReceiveUid());
        map.put("receiveNick", info.getReceiveNick());
        return map;
    }
}
