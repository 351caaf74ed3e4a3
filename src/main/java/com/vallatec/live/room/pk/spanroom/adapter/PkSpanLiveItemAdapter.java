/*
 * Binds one slot of a PK team list to a rank marker and an avatar, with rankType choosing between
 * two drawable sets: 0 selects one set and any other value selects the second. A slot whose user
 * info is null gets a numbered text rank and a placeholder head image. A filled slot gets an image
 * badge for the first three positions and the user's avatar.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ItemPkSpanLiveBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkSpanLiveItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {
    /**
     * Fixed at construction and only ever compared with 0.
     */
    int rankType;

    public PkSpanLiveItemAdapter(int layoutId, int span, int rankType) {
        super(layoutId, span);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BindingViewHolder holder, final PkInroomTeamUserInfo item) {
        super.convert(holder, item);
        // Both the badge and the numbered rank come from the holder's adapter position, not from a
        // field of the item.
        int position = holder.getAdapterPosition();
        ItemPkSpanLiveBinding binding = (ItemPkSpanLiveBinding) holder.getBinding();
        if (item.getPkUserInfo() == null) {
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.ivRank.setVisibility(View.INVISIBLE);
            if (rankType == 0) {
                binding.tvRank.setBackgroundResource(R.drawable.bg_defult_red_num);
                binding.ivHead.setImageResource(com.vallatec.wanpi.R.drawable.bfc);
            } else {
                binding.tvRank.setBackgroundResource(com.vallatec.wanpi.R.drawable.dn);
                binding.ivHead.setImageResource(com.vallatec.wanpi.R.drawable.bfa);
            }
            // Ranks are one-based, so position 2 shows the text 3.
            binding.tvRank.setText(position + 1 + "");
        } else {
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setVisibility(View.VISIBLE);
            // Clears any badge left from an earlier bind, so positions from 3 onward show no badge
            // instead of a recycled one.
            binding.ivRank.setImageDrawable(null);

            if (rankType == 0) {
                if (position == 0) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bb5);
                } else if (position == 1) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bb7);
                } else if (position == 2) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bb6);
                }
            } else {
                if (position == 0) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bbb);
                } else if (position == 1) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bbd);
                } else if (position == 2) {
                    binding.ivRank.setImageResource(com.vallatec.wanpi.R.drawable.bbc);
                }
            }
            ImageLoadUtils.loadImage(binding.ivHead, item.getPkUserInfo().getAvatar());
        }

    }
}
