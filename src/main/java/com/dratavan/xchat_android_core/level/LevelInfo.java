/*
 * Holds one level entry from a backend answer: a type, a display name and an image URL. Its
 * getters and setters are named as in the JSON so a mapper can fill it.
 */
package com.dratavan.xchat_android_core.level;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class LevelInfo implements Serializable {

    /**
     * The type stays the backend's int as sent; this class gives it no meaning.
     */
    private int type;
    private String levelName;
    private String levelUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }
}
