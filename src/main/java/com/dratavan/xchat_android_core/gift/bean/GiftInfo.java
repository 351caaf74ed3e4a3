/*
 * Holds one gift as the backend's JSON gives it, with Lombok generating accessors, equals and
 * hashCode. It is Serializable, and so is GiftDetails, the element type of its only list field.
 */
package com.dratavan.xchat_android_core.gift.bean;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A gift of the catalogue or of the user's backpack (count and num hold what the user owns).
 */
@Data
public class GiftInfo implements Serializable {
    /**
     * giftId and id are separate fields, each filled only when the JSON has that key, and zero
     * otherwise.
     */
    private int giftId;
    private int id;
    private String giftName;
    private int giftType;
    private int goldPrice;
    private String currency;
    private String giftUrl;
    private String vggUrl;
    private int count;
    private int num;
    private int giftNum;
    private int comboCount;
    private int level;
    private long effectiveTime;
    private long remainTime;
    private String instruction;
    private String instructionUrl;
    private String roomVipCardName;
    private String roomVipCardUrl;
    private String roomVipCardEffectUrl;
    private String tagUrl;
    private String tagDesc;
    private String tagSecondDesc;
    private String tagSkipUrl;
    private boolean hasEffect;
    private boolean hasLatest;
    private boolean hasTimeLimit;
    private boolean nobleGift;
    private boolean activityGift;
    private boolean fullScreen;
    private boolean weeklyRanking;
    private boolean combo;
    /**
     * Null, not empty, when the answer has no giftDetails key.
     */
    private List<GiftDetails> giftDetails;
}
