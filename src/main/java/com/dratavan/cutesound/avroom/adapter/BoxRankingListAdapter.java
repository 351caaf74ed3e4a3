/*
 * Binds box-ranking rows. The first row replaces its count text with a looping animated badge.
 * When BoxModel reports the new-year background, the row's number text is tinted yellow.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.box.BoxModel;

public class BoxRankingListAdapter extends BaseAdapter<RoomRankingsInfo> {
    private Context context;

    public BoxRankingListAdapter(Context context, int layoutResId, int variableId) {
        super(layoutResId, variableId);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);
        // Both views are looked up and both visibilities are set on every bind, because a recycled
        // holder can move between position 0 and other positions.
        ImageView iv_one = helper.itemView.findViewById(R.id.iv_one);
        TextView tv_count = helper.itemView.findViewById(R.id.tv_count);
        if (helper.getAdapterPosition() == 0) {
            iv_one.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.INVISIBLE);
            // Each bind of position 0 loads a fresh AnimationDrawable and starts it;
            // setOneShot(false) keeps the animation looping instead of stopping after one pass.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_box_rank_one);
            mAnimationDrawable.setOneShot(false);
            mAnimationDrawable.start();
            iv_one.setImageDrawable(mAnimationDrawable);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            iv_one.setVisibility(View.GONE);
        }
        // The flag is read from BoxModel on every bind, so a change shows up as rows are rebound.
        if (BoxModel.get().isShowNewYearBg()) {
            TextView tv_num = helper.itemView.findViewById(R.id.tv_num);
            tv_num.setTextColor(Color.parseColor("#FFFFEA00"));
        }
    }
}
