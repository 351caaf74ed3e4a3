package com.dratavan.cutesound.decoration.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

/**
 * Headwears of the decoration store, three to a row. The chosen item shows as selected; the store reads it through getSelectedPosition().
 */
public class HeadWearShopAdapter extends BaseAdapter<HeadWearInfo> {
    private int selectedPosition;

    public HeadWearShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        helper.itemView.setSelected(helper.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
