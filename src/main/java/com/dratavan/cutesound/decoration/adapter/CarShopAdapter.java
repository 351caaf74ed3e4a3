package com.dratavan.cutesound.decoration.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * Cars of the decoration store, three to a row; the try-drive button reports a child click. The chosen item shows as selected; the store reads it through getSelectedPosition().
 */
public class CarShopAdapter extends BaseAdapter<CarInfo> {
    private int selectedPosition;

    public CarShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId, new int[]{R.id.tv_try_drive});
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder helper, CarInfo item) {
        super.convert(helper, item);
        helper.itemView.setSelected(helper.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
