/*
 * Binds FunRoomInfo rooms to data-binding cards for a hot-room list. Both convert overloads funnel
 * into bindHotItem. It first runs the base class's convert, then sets fields on
 * RoomCardBaseBinding directly: PK marker, heat count, cover, title, tag picture and a looping hot
 * animation. It also wires a click that opens the room. Binding position 0 posts a
 * NewbieGuideEvent on the default EventBus.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.RoomCardBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import org.greenrobot.eventbus.EventBus;

public class HomePersonHotAdapter extends BaseAdapter<FunRoomInfo> {
    /**
     * Set once at construction; used for image loading, drawable lookup and starting
     * AVRoomActivity.
     */
    private Context context;

    public HomePersonHotAdapter(Context context, int layoutResId, int brId) {
        super(layoutResId, brId);
        this.context = context;
    }

    protected void convert(BaseViewHolder helper, FunRoomInfo item) {
        bindHotItem(((BindingViewHolder) helper), item);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunRoomInfo item) {
        bindHotItem(helper, item);
    }

    protected void bindHotItem(BindingViewHolder helper, final FunRoomInfo funRoomInfo) {
        // The base convert runs before the null check, so it is handed null items too.
        super.convert(helper, funRoomInfo);
        if (funRoomInfo == null){
            return;
        }
        RoomCardBaseBinding roomCardBaseBinding = (RoomCardBaseBinding) helper.getBinding();
        // pkSign picks the marker: 0 or less hides it, 1 gives ic_home_pk_team, 2 gives
        // ic_home_pk_position, 3 or more gives ic_home_pk_room. For example, pkSign 2 fails "> 2",
        // passes "> 1", and shows pk_position.
        roomCardBaseBinding.pkMarkImage.setVisibility(funRoomInfo.getPkSign() > 0 ? View.VISIBLE : View.GONE);
        if (funRoomInfo.getPkSign() > 0){
            roomCardBaseBinding.pkMarkImage.setImageResource(funRoomInfo.getPkSign() > 2 ? R.drawable.ic_home_pk_room :
                    funRoomInfo.getPkSign() > 1 ? R.drawable.ic_home_pk_position : R.drawable.ic_home_pk_team);
        }
        roomCardBaseBinding.roomTypeTagText.setText(String.valueOf(funRoomInfo.getHeat()));
        if (!TextUtils.isEmpty(funRoomInfo.getAvatar())) {
            ImageLoadUtils.loadKtvRoundBackground(context, funRoomInfo.getAvatar(), roomCardBaseBinding.roomAvatar);
        } else {
            roomCardBaseBinding.roomAvatar.setImageResource(R.drawable.default_cover);
        }

        String title = funRoomInfo.getTitle();
        if (!TextUtils.isEmpty(title)) {
            roomCardBaseBinding.userNameText.setText(title);
        } else {
            roomCardBaseBinding.userNameText.setText("虚位以待");
        }
        // With no tag picture the image is hidden rather than left showing an earlier room's tag.
        if (!TextUtils.isEmpty(funRoomInfo.getTagPict())){
            ImageLoadUtils.loadImageNoDefault(context,funRoomInfo.getTagPict(),roomCardBaseBinding.gameTagImage);
            roomCardBaseBinding.gameTagImage.setVisibility(View.VISIBLE);
        } else {
            roomCardBaseBinding.gameTagImage.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener((view) -> {
            onRoomClick(funRoomInfo,view);
        });
        // A fresh drawable is fetched from resources on every bind, set to repeat, started, and
        // then attached to liveImage.
        AnimationDrawable anim = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_tag_hot_1);
        anim.setOneShot(false);
        anim.start();
        roomCardBaseBinding.liveImage.setImageDrawable(anim);
        // the first card anchors the newbie guide
        if (helper.getAdapterPosition() == 0) {
            // The event is posted on every bind at position 0, so subscribers can receive it
            // several times as the list rebinds.
            EventBus.getDefault().post(new NewbieGuideEvent(0, helper.itemView));
        }
    }

    private void onRoomClick(FunRoomInfo fun,View view) {
        // Clicks on rooms with a non-positive uid are ignored.
        if (fun.getUid() > 0) {
            AVRoomActivity.start(context, fun.getUid(), 2, 0,fun.getAvatar());
            StatisticManager.Instance().onEvent("Page_Home_FunRoom",
                    "首页-推荐房间");
        }
    }
}
