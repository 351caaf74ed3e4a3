/*
 * Binds one slot of a tie result, with a ring on the avatar instead of a separate frame. An empty
 * slot shows the side's placeholder with no ring. A filled slot shows the nickname, the loaded
 * avatar and a 0.5 dp ring in the side's colour. The flag given to the constructor picks the
 * colours.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkTeamTieResultBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.DimenUtils;

public class PkTeamTieResultAdapter extends BaseAdapter {
    private boolean isRedTeam = true;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingViewHolder)helper, (PkInroomTeamUserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (PkInroomTeamUserInfo) item);
    }

    public PkTeamTieResultAdapter(int layoutResId, int variableId, boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    protected void bindItem(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        ItemPkTeamTieResultBinding itemBinding = (ItemPkTeamTieResultBinding) helper.getBinding();
        if (item.getPkUserInfo() == null){
            itemBinding.tvNick.setVisibility(View.INVISIBLE);
            if (isRedTeam){
                itemBinding.ivAvatar.setImageResource(R.drawable.bbg);
            }else{
                itemBinding.ivAvatar.setImageResource(R.drawable.bba);
            }
            // Width is reset to zero because a recycled view may still carry a ring from a filled
            // user; the border colour is left as it is, since zero width hides it.
            itemBinding.ivAvatar.setBorderWidth(DimenUtils.dip2px(mContext,0.0f));
        }else {
            if (isRedTeam){
                // Colour and width are both set on every filled bind, so the ring always matches
                // this adapter's side even on a recycled view.
                itemBinding.ivAvatar.setBorderColor(Color.parseColor("#FF4EE4"));
            }else{
                itemBinding.ivAvatar.setBorderColor(Color.parseColor("#4E91FF"));
            }
            itemBinding.tvNick.setVisibility(View.VISIBLE);
            itemBinding.ivAvatar.setVisibility(View.VISIBLE);
            itemBinding.tvNick.setText(item.getPkUserInfo().getNick());
            ImageLoadUtils.loadImage(itemBinding.ivAvatar,item.getPkUserInfo().getAvatar());
            // 0.5 dp is converted to pixels for the current screen density.
            itemBinding.ivAvatar.setBorderWidth(DimenUtils.dip2px(mContext,0.5f));
        }
    }
}
