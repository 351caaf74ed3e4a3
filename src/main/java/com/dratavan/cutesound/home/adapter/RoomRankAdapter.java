/*
 * Binds RoomRankingsInfo rows through the base data-binding adapter, with both convert overloads
 * funnelling into bindRankInfo.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class RoomRankAdapter extends BaseAdapter {
    private Context context;

    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindRankInfo(helper, (RoomRankingsInfo) o);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindRankInfo((BindingViewHolder) helper, (RoomRankingsInfo) o);
    }

    /**
     * The third argument goes to the base constructor as its second parameter; the context is only
     * stored.
     */
    public RoomRankAdapter(Context context, int layoutResId, int dataBindingVariavbleId)
    {
        super(layoutResId, dataBindingVariavbleId);
        this.context = context;
    }

    protected void bindRankInfo(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);
        // The null check comes after the base call, so a null item still passes through
        // super.convert.
        if (item == null) return;
    }
}
