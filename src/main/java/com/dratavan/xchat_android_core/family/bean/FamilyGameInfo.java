package com.dratavan.xchat_android_core.family.bean;

import lombok.Data;

/**
 * A game offered on the family page.
 */
@Data
public class FamilyGameInfo {
    private String name;
    private String icon;
    private String url;
}
