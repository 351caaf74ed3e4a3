package com.dratavan.cutesound.home.bean;

/**
 * One row of the room user-management list: an action id and its label.
 */
public class UserManageItem {

    private int id;
    private String name;

    public void setIdAndName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
