package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A prize won from a box, and the banner it may push.
 */
@Data
public class PrizeBean implements Serializable {
    private String prizeName;
    private String prizeImgUrl;
    private int prizeNum;
    private String appendagePrizeName;
    private int appendagePrizeNum;
    private String platformValue;
    private int actType;
    private int fullBannerPushMsgType;
    private String nick;
    private String avatar;
    private String roomTitle;
}
