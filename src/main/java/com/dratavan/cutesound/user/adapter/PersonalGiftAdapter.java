package com.dratavan.cutesound.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

/**
 * Grid of the gifts a user received; each row layout binds one GiftWallInfo.
 */
public class PersonalGiftAdapter extends BaseAdapter<GiftWallInfo> {

    public PersonalGiftAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
