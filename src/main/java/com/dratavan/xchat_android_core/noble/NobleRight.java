/*
 * Holds one flag per right, keyed by id; for these boolean fields Lombok's @Data generates getters
 * named isX, for example isChatBubble.
 */
package com.dratavan.xchat_android_core.noble;

import lombok.Data;
import java.io.Serializable;

/**
 * What one noble level may do.
 */
@Data
public class NobleRight implements Serializable {
    private int id;
    private boolean chatBubble;
    private boolean enterNotice;
    private boolean micDecorate;
    private boolean micHalo;
    private boolean openEffect;
    private boolean roomMedal;
    private boolean screenMedal;
    private boolean userMedal;
}
