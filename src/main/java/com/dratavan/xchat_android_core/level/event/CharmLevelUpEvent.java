package com.dratavan.xchat_android_core.level.event;

/**
 * The user reached a new charm level: its name ("Lv.n") and image.
 */
public class CharmLevelUpEvent {

    private String levelName;
    public String image;

    public String getLevelName() {
        return levelName;
    }

    public CharmLevelUpEvent setLevelName(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
        return this;
    }
}
