package com.dratavan.xchat_android_core.level.event;

/**
 * The user reached a new wealth level: its name ("Lv.n") and image.
 */
public class LevelUpEvent {

    private String levelName;
    public String image;

    public String getLevelName() {
        return levelName;
    }

    public LevelUpEvent setLevelName(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
        return this;
    }
}
