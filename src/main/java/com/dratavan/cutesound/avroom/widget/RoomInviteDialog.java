/*
 * Opens the room share sheet and shares the current room to the platform the user picks. The
 * constructor sets the room share type and registers this dialog as its own item click handler, so
 * each choice reaches onSharePlatformClick. That method reads the current room at tap time, passes
 * its uid and title to ShareModel, and toasts either the result or the error.
 */
package com.dratavan.cutesound.avroom.widget;

import android.app.Activity;

import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import cn.sharesdk.framework.Platform;

/**
 * Invites people into the current room: the room's share sheet, sharing to the chosen outside
 * app through the share service.
 */
public class RoomInviteDialog extends ShareDialog implements ShareDialog.OnShareDialogItemClick {

    public RoomInviteDialog(Activity activity) {
        super(activity);
        setType(TYPE_SHARE_ROOM);
        setOnShareDialogItemClick(this);
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // No current room, e.g. the user left before picking: nothing is shared and no toast is
        // shown.
        if (roomInfo == null) {
            return;
        }
        ShareModel.get().shareRoom(platform, roomInfo.getUid(), roomInfo.getTitle())
                .subscribe(ToastUtils::show, e -> ToastUtils.show(e.getMessage()));
    }
}
