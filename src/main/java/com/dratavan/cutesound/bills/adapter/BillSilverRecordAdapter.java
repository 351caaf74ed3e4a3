/*
 * Binds bill record rows for data-binding layouts. After the shared binding step, it adjusts the
 * text according to which binding class the row uses and the bill's objType. Both convert
 * overloads end in bindRecordInfo, so every row takes the same path whether the library passes a
 * BindingViewHolder or a BaseViewHolder.
 */
package com.dratavan.cutesound.bills.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.databinding.BillRecordItemBaseBinding;
import com.dratavan.cutesound.databinding.BillRecordBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public class BillSilverRecordAdapter extends BaseAdapter {
    public BillSilverRecordAdapter(int layoutId, int templetRes) {
        super(layoutId, templetRes);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindRecordInfo(helper, (BillRecordItemInfo) item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The holder is cast to BindingViewHolder, so this adapter expects holders of that type;
        // any other holder throws ClassCastException.
        bindRecordInfo((BindingViewHolder) helper, (BillRecordItemInfo) item);
    }

    protected void bindRecordInfo(BindingViewHolder helper, BillRecordItemInfo item) {
        // Runs the base binding first, so the per-type changes below replace its values instead of
        // being replaced by them.
        super.convert(helper, item);
        if (helper.getBinding() instanceof BillRecordItemBaseBinding) {
            BillRecordItemBaseBinding binding = (BillRecordItemBaseBinding) helper.getBinding();
            // For this layout only objType 102 is changed: for example, goldNum 20 shows "-20" in
            // dark grey, while other types keep the base binding.
            if (null != item && null != item.getBillInfo() && item.getBillInfo().getObjType() == 102) {
                binding.tvRecord.setText("-" + item.getBillInfo().getGoldNum());
                binding.tvRecord.setTextColor(Color.parseColor("#262626"));
            }
        } else if (helper.getBinding() instanceof BillRecordBaseBinding) {
            BillRecordBaseBinding binding = (BillRecordBaseBinding) helper.getBinding();
            if (null != item && null != item.getBillInfo()) {
                // The absolute value plus a literal "-" gives the same sign whatever sign the
                // source has; as a double, -30 is shown as "-30.0".
                double diamondNum = Math.abs(item.getBillInfo().getDiamondNum());
                binding.recordContentView.setVisibility(View.VISIBLE);
                if (item.getBillInfo().getObjType() == 2) {
                    binding.tvRecordTitle.setText("钻石提现");
                    binding.tvRecordAmount.setText("-" + diamondNum);
                    binding.recordExtraView.setVisibility(View.INVISIBLE);
                    binding.recordContentView.setVisibility(View.VISIBLE);
                } else if (item.getBillInfo().getObjType() == 14) {
                    binding.tvRecordTitle.setText("钻石兑换金币");
                    binding.tvRecordAmount.setText("-" + diamondNum);
                    binding.recordExtraView.setVisibility(View.INVISIBLE);
                    binding.recordContentView.setVisibility(View.VISIBLE);
                } else if (item.getBillInfo().getObjType() == 101) {
                    binding.tvRecordTitle.setText("相赠消耗");
                    binding.tvRecordAmount.setText("-" + diamondNum);
                    binding.recordExtraView.setVisibility(View.INVISIBLE);
                    binding.recordContentView.setVisibility(View.VISIBLE);
                } else {
                    // Any other objType puts the amount into the title and leaves tvRecordAmount
                    // and recordExtraView untouched.
                    binding.tvRecordTitle.setText("消耗" + diamondNum + "钻石提现");
                    binding.recordContentView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
