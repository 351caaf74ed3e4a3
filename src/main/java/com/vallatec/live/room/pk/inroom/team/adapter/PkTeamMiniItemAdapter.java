/*
 * Binds the compact form of a PK seat: the same side-based empty-seat image and avatar as the live
 * adapter, but with no nickname, border or avatar tap. Each bind sets the visibility of both
 * views, so a recycled seat that switches between empty and filled shows the right one.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkTeamMiniItemAdapter extends BaseAdapter {
    int side;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingViewHolder)helper, (PkInroomTeamUserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (PkInroomTeamUserInfo) item);
    }

    public PkTeamMiniItemAdapter(int layoutResId, int variableId, int side) {
        super(layoutResId, variableId);
        this.side = side;
    }

    protected void bindItem(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        // Child clicks are registered on every bind for the host's child-click handler.
        helper.addOnClickListener(R.id.a9r);
        helper.addOnClickListener(R.id.a9p);
        helper.addOnClickListener(R.id.a9q);
        ItemPkTeamMiniBinding itemBinding = (ItemPkTeamMiniBinding) helper.getBinding();
        if (side==0) ImageLoadUtils.loadImage(mContext, R.drawable.bfc, itemBinding.ivEmptySeat);
        else ImageLoadUtils.loadImage(mContext, R.drawable.bfa, itemBinding.ivEmptySeat);
        if (item.getPkUserInfo() == null){
            // GONE takes the avatar out of the layout, while a filled seat only makes the
            // empty-seat image INVISIBLE, so it keeps its space.
            itemBinding.avatarView.setVisibility(View.GONE);
            itemBinding.ivEmptySeat.setVisibility(View.VISIBLE);
        }else {
            itemBinding.ivEmptySeat.setVisibility(View.INVISIBLE);
            itemBinding.avatarView.setVisibility(View.VISIBLE);
            itemBinding.avatarView.setAvatar(item.getPkUserInfo().getAvatar());
        }
    }
}
