package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

/**
 * An open room of a family member, as the family's room list shows it.
 */
public class FamilyRoomsBean implements Serializable {
    private long uid;
    private String title;
    private String avatar;
    private long heat;
    private String tagPict;

    public long getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getHeat() {
        return heat;
    }

    public String getTagPict() {
        return tagPict;
    }
}
