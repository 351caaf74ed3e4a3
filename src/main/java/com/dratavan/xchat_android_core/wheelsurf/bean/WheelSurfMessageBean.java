package com.dratavan.xchat_android_core.wheelsurf.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A prize notice of the wheel game.
 */
@Data
public class WheelSurfMessageBean implements Serializable {
    private long uid;
    private String nick;
    private String prizeName;
    private int prizeNum;
    private String roomTitle;
}
