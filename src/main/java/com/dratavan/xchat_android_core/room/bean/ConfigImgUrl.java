package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * Rule page addresses of the box games.
 */
@Data
public class ConfigImgUrl {
    private String ruleUrl;
    private String newYearRuleUrl;
    private String diamondRuleUrl;
}
