/*
 * Binds a nameplate row whose only dynamic text is the remaining time, turned from a millisecond
 * value into a day count, a "less than one day" label, or an expired label.
 */
package com.dratavan.cutesound.decoration.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.databinding.ItemMyPlateBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public class MyPlateAdapter extends BaseAdapter {
    public MyPlateAdapter(int layoutId, int viewType) {
        super(layoutId, viewType);
    }

    /**
     * Both convert overloads forward to bindPlate, assuming a BindingViewHolder and a MyPlateInfo
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        bindPlate((BindingViewHolder) helper, (MyPlateInfo) itemData);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        bindPlate(helper, (MyPlateInfo) itemData);
    }

    protected void bindPlate(BindingViewHolder helper, MyPlateInfo data) {
        super.convert(helper, data);
        ItemMyPlateBinding binding = (ItemMyPlateBinding) helper.getBinding();
        // The label is cleared first, so a null or unparsable remain time leaves it blank after
        // the caught exception.
        binding.tvPlateDesc.setText("");
        try {
            float time_f = Float.parseFloat(data.getRemainTime());
            // A negative value means time remains. Over one day is rounded, so −216000000 ms (2.5
            // days) shows "剩余3天".
            if (time_f < 0) {
                float day_f = Math.abs(time_f);
                if (day_f > 1000 * 3600 * 24) {

                    String dayStr = "";
                    float day = (day_f / 1000f) / 3600 / 24;
                    dayStr = "剩余" + (int) (day + 0.5f) + "天";
                    binding.tvPlateDesc.setText(dayStr);
                } else {
                    binding.tvPlateDesc.setText("不足1天");
                }

            } else {
                // Zero or more is shown as expired.
                binding.tvPlateDesc.setText("已过期");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
