package com.dratavan.xchat_android_core.friendscircle.bean;

import lombok.Data;

/**
 * A voice work as the home page lists it.
 */
@Data
public class PersonalHomepageWorksListInfo {
    private long id;
    private String cover;
    private String content;
    private int playCount;
    private int status;
}
