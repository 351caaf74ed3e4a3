/*
 * Binds contributor rows, each a PkV3UserInfo, and adds a rank badge to the first three rows. The
 * badge set comes from the colour flag passed to the constructor. Both convert overloads lead to
 * bindItem, so every holder goes through the same binding and badge steps.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkTeamDevoteBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkTeamDevoteAdapter extends BaseAdapter {
    /**
     * Chooses between the two badge sets; the result dialog passes true when the first team won.
     */
    private boolean isRedTeam = true;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingViewHolder)helper, (PkV3UserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (PkV3UserInfo) item);
    }

    public PkTeamDevoteAdapter(int layoutResId, int variableId, boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    protected void bindItem(BindingViewHolder helper, PkV3UserInfo item) {
        // The base binding runs first, then the badge is set on top of it.
        super.convert(helper, item);
        // The badge follows the row's place in the list, so a row bound at a new position gets
        // that position's badge.
        int position = helper.getAdapterPosition();
        ItemPkTeamDevoteBinding itemBinding = (ItemPkTeamDevoteBinding) helper.getBinding();
        // Only positions 0 to 2 get a rank badge. From position 3 on, ivRank is left empty.
        itemBinding.ivRank.setImageDrawable(null);
        if (isRedTeam) {
            if (position == 0) {
                itemBinding.ivRank.setImageResource(R.drawable.bb5);
            } else if (position == 1) {
                itemBinding.ivRank.setImageResource(R.drawable.bb7);
            } else if (position == 2) {
                itemBinding.ivRank.setImageResource(R.drawable.bb6);
            }
        }else{
            if (position == 0) {
                itemBinding.ivRank.setImageResource(R.drawable.bbb);
            } else if (position == 1) {
                itemBinding.ivRank.setImageResource(R.drawable.bbd);
            } else if (position == 2) {
                itemBinding.ivRank.setImageResource(R.drawable.bbc);
            }
        }
    }
}
