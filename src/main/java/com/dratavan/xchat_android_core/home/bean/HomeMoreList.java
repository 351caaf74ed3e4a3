/*
 * Groups a list of FunRoomInfo rooms under one tag name, together with a select flag.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class HomeMoreList implements Serializable {

    /**
     * false until set, since JSON rarely supplies it.
     */
    private boolean select;
    private String tagName;
    /**
     * Null, not empty, when the answer has no list, so callers should check before iterating.
     */
    private List<FunRoomInfo> list;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }

    public void setList(List<FunRoomInfo> list) {
        this.list = list;
    }
}
