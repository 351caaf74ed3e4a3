package com.dratavan.cutesound.event;

import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;

import org.greenrobot.eventbus.EventBus;

/**
 * A room was blocked while the user was in it: the room screen posts it (sticky, so the home
 * screen started right after still gets it) and the home screen shows the block notice.
 */
public class RoomBlockEvent {
    private int data;
    private RoomBlockAttachment.ResRoomBlock resRoomBlock;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public RoomBlockAttachment.ResRoomBlock getBlockInfo() {
        return resRoomBlock;
    }

    public void setResRoomBlock(RoomBlockAttachment.ResRoomBlock resRoomBlock) {
        this.resRoomBlock = resRoomBlock;
    }

    public void postSticky() {
        EventBus.getDefault().postSticky(this);
    }
}
