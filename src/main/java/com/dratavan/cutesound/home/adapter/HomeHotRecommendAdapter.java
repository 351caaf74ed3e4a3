/*
 * Binds recommended room cards through a RoomCardBaseBinding: both convert overloads cast into
 * bindRoom, which fills in heat, cover and title after the base binding and sets a click that
 * opens the room. The protected no-argument constructor passes 0 for both layout id and variable
 * id, so it can only be built from this package or a subclass.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.RoomCardBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.TextEllipsizer;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class HomeHotRecommendAdapter extends BaseAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindRoom((BindingViewHolder) helper, (FunRoomInfo) o);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindRoom(helper, (FunRoomInfo) o);
    }

    private Context context;


    protected void bindRoom(BindingViewHolder holder, FunRoomInfo room) {
        super.convert(holder, room);
        if (room == null) return;
        // The holder's binding must be a RoomCardBaseBinding, or the cast throws.
        RoomCardBaseBinding binding = (RoomCardBaseBinding) holder.getBinding();


        // 房间热度
        binding.roomTypeTagText.setText(String.valueOf(room.getHeat()));

        if (!TextUtils.isEmpty(room.getAvatar())) {
            // A room without an avatar gets the default cover, so a recycled card does not keep
            // the previous image.
            ImageLoadUtils.loadKtvRoundBackground(holder.itemView.getContext(), room.getAvatar(), binding.roomAvatar);
        } else {
            binding.roomAvatar.setImageResource(R.drawable.default_cover);
        }

        String roomName = room.getTitle();
        roomName = TextEllipsizer.ellipsize(roomName, 16);
        // The emptiness check runs on the result of TextEllipsizer with a limit of 16, and a
        // missing title shows the placeholder text.
        if (!TextUtils.isEmpty(roomName)) {
            binding.userNameText.setText(roomName);
        } else {
            binding.userNameText.setText("虚位以待");
        }
        // The listener is replaced on every bind and captures this room, so a recycled card opens
        // the room it now shows.
        holder.itemView.setOnClickListener(v -> onRoomClick(room, v));
    }

    private void onRoomClick(FunRoomInfo room, View view) {
        long uid = room.getUid();
        // Rooms without a positive uid do nothing on click and record no statistics event.
        if (uid > 0) {
            AVRoomActivity.start(view.getContext(), uid, 2, 0);
            StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-推荐房间");
        }
    }

    protected HomeHotRecommendAdapter() {
        super(0, 0);
    }
}
