/*
 * Binds headwear rows where position 0 is a special row showing ll_no_user, and the later rows
 * show the item's cover, name and counters. It also shows the remaining days until expiry, and
 * renewItem updates an item's expiry data in place and redraws that row.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ItemMyHeadWearBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

public class MyHeadWearAdapter extends BaseAdapter {
    public MyHeadWearAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * Both overloads forward to bindHeadWear and assume a BindingViewHolder and a HeadWearInfo
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        bindHeadWear((BindingViewHolder) helper, (HeadWearInfo) itemData);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        bindHeadWear(helper, (HeadWearInfo) itemData);
    }

    protected void bindHeadWear(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        // view is shown when the item is in use. Position 0 swaps the item details for the
        // ll_no_user layout.
        helper.setVisible(R.id.view, item.isUsed())
                .setVisible(R.id.ll_no_user, helper.getAdapterPosition() == 0)
                .setVisible(R.id.iv_car_cover, helper.getAdapterPosition() != 0)
                .setVisible(R.id.tv_car_name, helper.getAdapterPosition() != 0)
                .setVisible(R.id.ll_counters, helper.getAdapterPosition() != 0);
        // iv_send appears only on real item rows whose comeFrom is not 1. renewItem sets comeFrom
        // to 1, so the icon disappears once the row is redrawn.
        if (helper.getAdapterPosition() > 0 && item.getComeFrom() != 1) {
            helper.getView(R.id.iv_send).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_send).setVisibility(View.GONE);
        }

        ItemMyHeadWearBinding binding = (ItemMyHeadWearBinding) helper.getBinding();
        // The value is now minus expireTime in milliseconds, so it is negative while the item has
        // not yet expired. If the item has expired, the label stays empty.
        float day_f = System.currentTimeMillis() - item.getExpireTime();
        String timeStr = "";
        if (day_f < 0) {
            day_f = Math.abs(day_f);
            // More than one day is rounded to whole days, so 2.6 days remaining shows "剩余3天".
            // Anything less shows "不足1天".
            if (day_f > 1000 * 3600 * 24) {

                String dayStr = "";
                float day = (day_f / 1000f) / 3600 / 24;
                dayStr = "剩余" + (int) (day + 0.5f) + "天";
                timeStr = dayStr;
            } else {
                timeStr = "不足1天";
            }
        }
        binding.tvRemainTime.setText(timeStr);
    }

    /**
     * Does nothing for IDs ≤ 0, an empty list, or an item that indexOf (which compares with
     * equals) cannot find.
     */
    public void renewItem(HeadWearInfo headWearInfo) {
        if (headWearInfo.getHeadwearId() <= 0 || ListUtils.isEmpty(mData)) return;
        int pos = mData.indexOf(headWearInfo);
        if (pos == -1) return;
        // Status 1 adds the renewed days to the current expiry days, so 3 + 7 gives 10. Any other
        // status replaces the expiry days with the renewed days.
        if (headWearInfo.getStatus() == 1) {
            ((HeadWearInfo) mData.get(pos)).setExpireDays(headWearInfo.getExpireDays() + headWearInfo.getDays());
        } else {
            ((HeadWearInfo) mData.get(pos)).setExpireDays(headWearInfo.getDays());
        }
        ((HeadWearInfo) mData.get(pos)).setComeFrom(1);
        ((HeadWearInfo) mData.get(pos)).setStatus(1);
        // Only the changed row is redrawn, which rebinds it with the updated fields.
        notifyItemChanged(pos);
    }
}
