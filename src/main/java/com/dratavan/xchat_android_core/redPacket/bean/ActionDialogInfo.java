package com.dratavan.xchat_android_core.redPacket.bean;

import lombok.Data;

/**
 * A pop-up banner of an activity.
 */
@Data
public class ActionDialogInfo {
    private String alertWinPic;
    private String skipUrl;
}
