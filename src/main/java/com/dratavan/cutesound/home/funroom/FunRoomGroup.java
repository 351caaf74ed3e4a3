/*
 * Pairs a list of FunRoomInfo with an item type, so a multi-item list adapter can choose the row
 * layout from getItemType.
 */
package com.dratavan.cutesound.home.funroom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import java.util.List;

public class FunRoomGroup implements MultiItemEntity {
    private List<FunRoomInfo> rooms;
    private int itemType;

    public List<FunRoomInfo> getRooms() {
        return rooms;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
