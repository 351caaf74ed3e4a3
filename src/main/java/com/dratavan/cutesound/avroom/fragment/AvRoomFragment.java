package com.dratavan.cutesound.avroom.fragment;

import android.content.Intent;

import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

/**
 * The room panel AVRoomActivity holds (AvRoomPartyFragment for party rooms): it is told of a new
 * start of the activity, of the room's pop-up actions and of the online count.
 */
public abstract class AvRoomFragment extends BaseFragment {

    /** AVRoomActivity started again with the same room. */
    public void onNewIntent(Intent intent) {
    }

    /** Work a panel puts off until it is shown; nothing by default. */
    protected void onLazyLoad() {
    }

    /** The room's pop-up actions (activity pictures). */
    public void setActionDialogList(List<ActionDialogInfo> list) {
    }

    /** The online count of the room. */
    public void updateOnlineCount(int count) {
    }
}
