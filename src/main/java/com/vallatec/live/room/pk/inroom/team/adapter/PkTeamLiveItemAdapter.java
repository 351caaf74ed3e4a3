/*
 * Binds one PK seat per PkInroomTeamUserInfo in the live team view. A seat with no user shows the
 * side's empty-seat image. A seat with a user shows its nickname and an avatar framed in the
 * side's colour. Tapping a filled avatar posts a ShowUserInfoDialog event on RxBus with the user's
 * uid as text. side 0 selects one colour set and any other value selects the other.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.DimenUtils;

public class PkTeamLiveItemAdapter extends BaseAdapter {
    int side;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingViewHolder)helper, (PkInroomTeamUserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (PkInroomTeamUserInfo) item);
    }

    public PkTeamLiveItemAdapter(int layoutResId, int variableId, int side) {
        super(layoutResId, variableId);
        this.side = side;
    }

    protected void bindItem(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        // These three child ids are registered on every bind so the host's child-click handler can
        // receive taps on them.
        helper.addOnClickListener(R.id.a9r);
        helper.addOnClickListener(R.id.a9p);
        helper.addOnClickListener(R.id.a9q);
        ItemPkTeamLiveBinding itemBinding = (ItemPkTeamLiveBinding) helper.getBinding();
        // The empty-seat image is loaded on every bind, even for filled seats where it is then
        // hidden, so a recycled view always holds the right side's image.
        if (side==0) ImageLoadUtils.loadImage(mContext, R.drawable.bfc, itemBinding.ivEmptySeat);
        else ImageLoadUtils.loadImage(mContext, R.drawable.bfa, itemBinding.ivEmptySeat);
        if (item.getPkUserInfo() == null){
            // The avatar is GONE while the nickname is only INVISIBLE, so an empty seat still
            // keeps the nickname's space in the layout.
            itemBinding.avatarView.setVisibility(View.GONE);
            itemBinding.tvNick.setVisibility(View.INVISIBLE);
            itemBinding.ivEmptySeat.setVisibility(View.VISIBLE);
        }else {
            itemBinding.ivEmptySeat.setVisibility(View.INVISIBLE);
            itemBinding.tvNick.setVisibility(View.VISIBLE);
            itemBinding.tvNick.setText(item.getPkUserInfo().getNick());
            if (side==0) itemBinding.avatarView.setBorder(Color.parseColor("#FF4EE4"), DimenUtils.dip2px(mContext,0.5f));
            else itemBinding.avatarView.setBorder(Color.parseColor("#4E91FF"), DimenUtils.dip2px(mContext,0.5f));
            itemBinding.avatarView.setVisibility(View.VISIBLE);
            itemBinding.avatarView.setAvatar(item.getPkUserInfo().getAvatar());
            // The listener is replaced on each bind and captures the item being bound, so a
            // recycled view opens the current user. When the seat turns empty, the old listener
            // stays, but the avatar is GONE.
            itemBinding.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is turned into a string with String.valueOf, and -2 is passed to the
                    // event as it is.
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(item.getPkUserInfo().getUid()),-2));
                }
            });
        }
    }
}
