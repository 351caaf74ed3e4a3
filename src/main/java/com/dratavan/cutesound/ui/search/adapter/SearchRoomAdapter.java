/*
 * Binds SearchRoomInfo items into list rows through BaseAdapter, handing the row layout and
 * binding variable id straight to it; convert adds nothing beyond the base binding.
 */
package com.dratavan.cutesound.ui.search.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;

/**
 * <p> 房间 列表</p>
 *
 */
public class SearchRoomAdapter extends BaseAdapter<SearchRoomInfo> {
    public SearchRoomAdapter(int entryLayoutId, int BR_id) {
        super(entryLayoutId, BR_id);
    }

    @Override
    protected void convert(BindingViewHolder holder, SearchRoomInfo roomInfo) {
        super.convert(holder, roomInfo);
    }
}
