package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The two mics of a lover pair shown in a blind-date room.
 */
@Data
public class ShowLoverInfo {
    private int myMicPosition;
    private int loverMicPosition;
}
