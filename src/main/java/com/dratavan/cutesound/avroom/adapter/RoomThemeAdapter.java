/*
 * Binds room background rows. After the base data binding, the status label and the used mark
 * follow BgInfo.isUsed, and the play button is registered for child clicks.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ItemRoomThemeBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class RoomThemeAdapter extends BaseAdapter<BgInfo> {

    public RoomThemeAdapter(int layoutResId, int BR_id) {
        super(layoutResId, BR_id);
    }

    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        bindThemeItem(helper, item);
    }

    protected void bindThemeItem(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);
        ItemRoomThemeBinding binding = (ItemRoomThemeBinding) helper.getBinding();
        // Both branches set the label, so a recycled row never keeps a stale "使用中".
        if (item.isUsed()) {
            binding.tvStatus.setText("使用中");
        } else {
            binding.tvStatus.setText("");
        }
        // The mark is hidden with GONE rather than INVISIBLE, so unused rows reserve no space for
        // it.
        binding.usedMark.setVisibility(item.isUsed() ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.theme_play_btn);
    }
}
