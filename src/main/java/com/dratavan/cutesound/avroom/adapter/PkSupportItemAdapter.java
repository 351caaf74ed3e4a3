/*
 * Binds supporter rows for one PK team. teamType 0 uses the red support icon, border and position
 * badge; any other value uses the blue ones. Rows whose erban number is -1 hide their rank badge
 * and avatar, while the support icon is still loaded.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.graphics.Color;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PkSupportItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

public class PkSupportItemAdapter extends BaseAdapter<PkUserInfo> {
    /**
     * Set once in the constructor and never changed, so it picks the colour scheme for every row.
     */
    int teamType;

    public PkSupportItemAdapter(int layoutResId, int variableId,int teamType) {
        super(layoutResId, variableId);
        this.teamType = teamType;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkUserInfo item) {
        super.convert(helper, item);
        PkSupportItemBinding binding = (PkSupportItemBinding) helper.getBinding();
        if (teamType == 0) {
            ImageLoadUtils.loadImage(mContext,
                R.drawable.ic_pk_join_team_red_support,
                binding.supportIcon);
            // Both branches use a border width of 1; only the colour differs.
            binding.avatarView.setBorder(Color.parseColor("#FF3270"), 1);
            binding.positionView.setBackgroundResource(R.drawable.shape_pk_support_position_red);
        } else {
            ImageLoadUtils.loadImage(mContext,
                R.drawable.ic_pk_join_team_blue_support,
                binding.supportIcon);
            binding.avatarView.setBorder(Color.parseColor("#009EE1"), 1);
            binding.positionView.setBackgroundResource(R.drawable.shape_pk_support_position_blue);
        }
        if (item.getErbanNo() != -1){
            // Rows with -1 still take up positions, so the number counts them. For example, a real
            // row at position 2 shows 3 even if an earlier row is hidden.
            binding.positionView.setText(String.valueOf(helper.getAdapterPosition() + 1));
            binding.avatarView.setAvatar(item.getAvatar());
            binding.positionView.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.VISIBLE);
        }else{
            binding.positionView.setVisibility(View.GONE);
            binding.avatarView.setVisibility(View.GONE);
        }
    }
}
