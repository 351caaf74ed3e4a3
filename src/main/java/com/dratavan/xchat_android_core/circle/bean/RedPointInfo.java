package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * Unread counters of the moment pages.
 */
@Data
public class RedPointInfo {
    private int commentATCount;
    private int thumbsCount;
    private boolean readFollow;
}
