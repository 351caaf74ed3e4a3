package com.dratavan.cutesound.decoration.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

/**
 * Room backgrounds of the decoration store; the preview button reports a child click. The chosen item shows as selected; the store reads it through getSelectedPosition().
 */
public class BgAdapter extends BaseAdapter<BgInfo> {
    private int selectedPosition;

    public BgAdapter(int layoutResId, int brId) {
        super(layoutResId, brId, new int[]{R.id.tv_try_drive});
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);
        helper.itemView.setSelected(helper.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
