/*
 * Binds one editable nameplate row. It loads the plate image and shows the text description, or a
 * "not filled in" placeholder. It turns the remaining time into a day count or an expired label,
 * shows the edit button only when editing is allowed, and styles a label for the audit status.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.EditPlateItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public class EditPlateAdapter extends BaseAdapter {
    public EditPlateAdapter(int layoutId, int viewType) {
        super(layoutId, viewType);
    }

    /**
     * Both convert overloads cast and forward to bindEditPlate, which assumes every holder is a
     * BindingViewHolder and every item a MyPlateInfo.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        bindEditPlate((BindingViewHolder) helper, (MyPlateInfo) itemData);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        bindEditPlate(helper, (MyPlateInfo) itemData);
    }

    protected void bindEditPlate(BindingViewHolder helper, MyPlateInfo data) {
        super.convert(helper, data);
        EditPlateItemBinding binding = (EditPlateItemBinding) helper.getBinding();
        GlideApp.with(mContext).load(data.getNameplatePic()).into(binding.ivNameplate);
        String auditStr = "未填写";
        // An empty or null description shows the placeholder text instead.
        if (data.getTextDesc() != null && data.getTextDesc().length() > 0) {
            auditStr = data.getTextDesc();
        }
        binding.tvTextDesc.setText(auditStr);
        // The label is cleared before parsing, so a missing or unparsable remain time leaves it
        // blank, because the exception is caught below.
        String timeStr = "";
        binding.tvRemainTime.setText(timeStr);
        try {
            float time_f = Float.parseFloat(data.getRemainTime());
            // A negative value means time is left, and its size is in milliseconds. More than one
            // day is rounded to whole days: −129600000 ms is 1.5 days, and 1.5 + 0.5 gives "剩余2天".
            // A value of one day or less shows "不足1天".
            if (time_f < 0) {
                float day_f = Math.abs(time_f);
                if (day_f > 1000 * 3600 * 24) {

                    String dayStr = "";
                    float day = (day_f / 1000f) / 3600 / 24;
                    dayStr = "剩余" + (int) (day + 0.5f) + "天";
                    timeStr = dayStr;
                } else {
                    timeStr = "不足1天";
                }

            } else {
                // Zero or a positive value is shown as expired.
                timeStr = "已过期";
            }
            binding.tvRemainTime.setText(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Editing is hidden only when a description exists and is under review (0) or approved
        // (1). It stays available for an empty description, a rejection (2) or any other status.
        if ((data.getTextDesc() != null && data.getTextDesc().length() > 0)
                && (data.getAuditStatus() == 0 || data.getAuditStatus() == 1)) {
            binding.btnEdit.setVisibility(View.GONE);
        } else {
            binding.btnEdit.setVisibility(View.VISIBLE);
        }
        // Status 0, 1 and 2 each get their own text, color and background. Any other status hides
        // the label.
        switch (data.getAuditStatus()) {
            case 0:
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.tvAuditStatus.setText("审核中");
                binding.tvAuditStatus.setTextColor(Color.parseColor("#B166EE"));
                binding.tvAuditStatus.setBackgroundResource(R.drawable.shape_bg_edit_plate_verifing_btn);
                break;
            case 1:
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.tvAuditStatus.setText("审核通过");
                binding.tvAuditStatus.setTextColor(Color.parseColor("#3DFFF2"));
                binding.tvAuditStatus.setBackgroundResource(R.drawable.shape_bg_edit_plate_verify_pass_btn);
                break;
            case 2:
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.tvAuditStatus.setText("审核驳回");
                binding.tvAuditStatus.setTextColor(Color.parseColor("#F93D8C"));
                binding.tvAuditStatus.setBackgroundResource(R.drawable.shape_bg_edit_plate_verify_no_pass_btn);
                break;
            default:
                binding.tvAuditStatus.setVisibility(View.GONE);
                break;

        }
        // Registers btnEdit with the adapter's child-click handling, so the click reaches the
        // adapter's item-child listener rather than being handled here.
        helper.addOnClickListener(binding.btnEdit.getId());

    }
}
