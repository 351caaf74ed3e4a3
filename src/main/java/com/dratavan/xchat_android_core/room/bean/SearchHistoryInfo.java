package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A past search text.
 */
@Data
public class SearchHistoryInfo {
    private String content;
}
