/*
 * Binds each NameplateBean row of the nameplate dialog list. After the base adapter's own binding,
 * the holder's binding is cast to NameplateBaseBinding and given the item, so the row layout must
 * produce that binding type.
 */
package com.dratavan.cutesound.room.adapter;

import com.dratavan.cutesound.databinding.NameplateBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.NameplateBean;

/**
 * <p> 房间铭牌弹窗列表的适配器 </p>
 */
public class RoomNameplateDialogListAdapter extends BaseAdapter<NameplateBean> {

    public RoomNameplateDialogListAdapter(int layoutResId, int layoutId) {
        super(layoutResId, layoutId);
    }

    @Override
    protected void convert(BindingViewHolder helper, NameplateBean item) {
        super.convert(helper, item);
        NameplateBaseBinding binding = (NameplateBaseBinding) helper.getBinding();
        binding.setNameplate(item);
    }
}
