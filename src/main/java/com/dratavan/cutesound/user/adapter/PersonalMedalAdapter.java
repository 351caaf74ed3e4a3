/*
 * Binds each medal row and prefixes the medal name with its one-based position, padded to two
 * digits. The text color shows whether the medal is lit.
 */
package com.dratavan.cutesound.user.adapter;

import android.graphics.Color;

import com.dratavan.cutesound.databinding.UserMedalBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;

public class PersonalMedalAdapter extends BaseAdapter {

    public PersonalMedalAdapter(int itemLayoutId, int bindingVariableId) {
        super(itemLayoutId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        convertMedal(helper, (UserDetailMedalInfo) itemData);
    }

    protected void convertMedal(BindingViewHolder helper, UserDetailMedalInfo item) {
        super.convert(helper, item);
        UserMedalBinding binding = (UserMedalBinding) helper.getBinding();
        // Adapter position plus one: position 0 becomes "01" and position 11 becomes "12".
        // RecyclerView.NO_POSITION (-1) would give "00".
        int positon = helper.getAdapterPosition() + 1;
        String position = "";
        if (positon < 10) {
            position = "0" + positon;
        } else {
            position = positon + "";
        }
        // Number and name are joined with no separator, so row 3 shows "03" directly followed by
        // the name.
        binding.medalNameText.setText(position + item.getMedalName());
        if (item.isLightUp()) {
            binding.medalNameText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Unlit medals use white at 0x99 alpha, about 60% opacity.
            binding.medalNameText.setTextColor(Color.parseColor("#99FFFFFF"));
        }
    }
}
