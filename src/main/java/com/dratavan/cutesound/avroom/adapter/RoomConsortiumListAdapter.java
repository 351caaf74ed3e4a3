package com.dratavan.cutesound.avroom.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * The members of a room's consortium ("财团"), each row a bound layout of one user.
 */
public class RoomConsortiumListAdapter extends BaseAdapter<UserInfo> {

    public RoomConsortiumListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
