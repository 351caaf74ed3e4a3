/*
 * Binds one slot of the result grid. An empty slot hides its frame and nickname and shows a
 * placeholder avatar in the side's colour. A filled slot shows the frame and nickname and loads
 * the avatar image. The colour flag is fixed in the constructor.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkTeamResultBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkTeamResultAdapter extends BaseAdapter {
    private boolean isRedTeam = true;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingViewHolder)helper, (PkInroomTeamUserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (PkInroomTeamUserInfo) item);
    }

    public PkTeamResultAdapter(int layoutResId, int variableId, boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    protected void bindItem(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        ItemPkTeamResultBinding itemBinding = (ItemPkTeamResultBinding) helper.getBinding();
        if (item.getPkUserInfo() == null){
            // INVISIBLE rather than GONE keeps the frame and nickname space, so empty cells line
            // up with filled ones.
            itemBinding.ivAvatarFrame.setVisibility(View.INVISIBLE);
            itemBinding.tvNick.setVisibility(View.INVISIBLE);
            if (isRedTeam){
                // The placeholder replaces any avatar left in a recycled slot by an earlier user.
                itemBinding.ivAvatar.setImageResource(R.drawable.bbg);
            }else{
                itemBinding.ivAvatar.setImageResource(R.drawable.bba);
            }
        }else {
            itemBinding.ivAvatarFrame.setVisibility(View.VISIBLE);
            itemBinding.tvNick.setVisibility(View.VISIBLE);
            // The empty branch never hides ivAvatar, but setting it visible here makes sure a
            // filled slot always shows it.
            itemBinding.ivAvatar.setVisibility(View.VISIBLE);
            itemBinding.tvNick.setText(item.getPkUserInfo().getNick());
            ImageLoadUtils.loadImage(itemBinding.ivAvatar,item.getPkUserInfo().getAvatar());
        }
    }
}
