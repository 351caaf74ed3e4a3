/*
 * Binds followed-room rows: both convert overloads cast the holder and item and funnel into
 * bindRoomInfo. That method runs the base binding, registers child clicks for the row body and the
 * cancel button, and stretches the row body to nearly the full screen width.
 */
package com.dratavan.cutesound.home.adapter;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

public class AttentionHomeAdapter extends BaseAdapter {
    public AttentionHomeAdapter(@LayoutRes int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    protected void bindRoomInfo(BindingViewHolder holder, AttentionRoomInfo room) {
        // Base class binding runs first, so the click and width changes below are applied on top
        // of it.
        super.convert(holder, room);
        // Registering the ids routes taps on these children to the adapter's item-child click
        // listener instead of a plain view listener.
        holder.addOnClickListener(R.id.rl_left);
        holder.addOnClickListener(R.id.tv_cancel);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rl_left).getLayoutParams();
        // The row body is made 16dp narrower than the screen; e.g. on a 1080px screen where 16dp
        // is 48px, the width becomes 1032px.
        layoutParams.width = UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 16);
        holder.getView(R.id.rl_left).setLayoutParams(layoutParams);

        //直播
        ImageView view = holder.getView(R.id.live);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindRoomInfo(helper, (AttentionRoomInfo) o);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The plain-holder overload assumes the holder is really a BindingViewHolder; any other
        // holder fails the cast.
        bindRoomInfo((BindingViewHolder)baseViewHolder, (AttentionRoomInfo)o);
    }
}
