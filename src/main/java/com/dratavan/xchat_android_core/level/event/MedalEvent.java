package com.dratavan.xchat_android_core.level.event;

/**
 * The user got a medal: its name and its notice text, shown in the level dialog.
 */
public class MedalEvent {

    private String levelName;
    public String image;

    public String getLevelName() {
        return levelName;
    }

    public MedalEvent setLevelName(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
        return this;
    }
}
