/*
 * Binds one slot of a PK result grid. A slot whose user info is null hides its user layout; a
 * filled slot shows a team frame, a rank badge, the avatar, the nick and the score. The team type
 * picks the frame and the badge set, and badges are only given at positions 0, 2 and 4 for team
 * type 0 and at positions 1, 3 and 5 for any other team type.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkSpanResultBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkSpanResultItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {
    public PkSpanResultItemAdapter(int layoutId, int span, int rankType) {
        super(layoutId, span);
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        bindResult(helper, item);
    }

    protected void bindResult(final BindingViewHolder holder, final PkInroomTeamUserInfo item) {
        super.convert(holder, item);
        int position = holder.getAdapterPosition();
        ItemPkSpanResultBinding binding = (ItemPkSpanResultBinding) holder.getBinding();
        if (item.getPkUserInfo() == null) {
            binding.userLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.userLayout.setVisibility(View.VISIBLE);
            // Cleared first so that a filled slot at any other position shows no badge rather than
            // one left by a recycled view; for example, team type 0 at position 1 ends up with no
            // badge.
            binding.ivRank.setImageDrawable(null);
            if (item.getTeamType() == 0) {
                binding.ivTeamFrame.setImageResource(R.drawable.bk6);
                if (position == 0) {
                    binding.ivRank.setImageResource(R.drawable.bb5);
                } else if (position == 2) {
                    binding.ivRank.setImageResource(R.drawable.bb7);
                } else if (position == 4) {
                    binding.ivRank.setImageResource(R.drawable.bb6);
                }
            } else {
                binding.ivTeamFrame.setImageResource(R.drawable.bk5);
                if (position == 1) {
                    binding.ivRank.setImageResource(R.drawable.bbb);
                } else if (position == 3) {
                    binding.ivRank.setImageResource(R.drawable.bbd);
                } else if (position == 5) {
                    binding.ivRank.setImageResource(R.drawable.bbc);
                }
            }

            ImageLoadUtils.loadImage(binding.ivHead, item.getPkUserInfo().getAvatar());
            binding.tvNick.setText(item.getPkUserInfo().getNick());
            // Concatenating with an empty string turns the score into its text form before it is
            // set.
            binding.tvScore.setText(item.getPkUserInfo().getScore() + "");

        }

    }
}
