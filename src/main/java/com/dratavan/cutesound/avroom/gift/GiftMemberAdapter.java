/*
 * Binds mic members for gift sending. Each row gets an avatar border and a label whose colors
 * depend on whether the member is selected. The label shows the owner text, the admin text, or the
 * 1-based mic seat. Both onBindViewHolder overloads cast the holder to BindingViewHolder and go
 * through bindMember, so every item must be a MicMemberInfo.
 */
package com.dratavan.cutesound.avroom.gift;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

public class GiftMemberAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((BindingViewHolder) holder, position);
    }

    public GiftMemberAdapter(int i, int k) {
        super(i, k);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindMember((BindingViewHolder) holder, position);
    }

    /**
     * super runs first so the base binding is done before the selection styling below overrides
     * it.
     */
    public void bindMember(BindingViewHolder holder, int position){
        super.onBindViewHolder(holder, position);
        MicMemberInfo memberInfo = (MicMemberInfo) getData().get(position);

        final CircleImageView avatarView = (CircleImageView) holder.itemView.findViewById(R.id.civ_avatar);
        avatarView.setBorderWidth(2);
        // Every style is set in both states because recycled rows keep the previous member's look.
        avatarView.setBorderColor(holder.itemView.getContext().getResources().getColor(memberInfo.isSelect() ? R.color.appColor : R.color.transparent));
        TextView tvMicPosition = (TextView) holder.itemView.findViewById(R.id.tv_position);
        tvMicPosition.setBackgroundResource(memberInfo.isSelect() ? R.drawable.bg_gift_mic_select : R.drawable.bg_gift_mic_white);
        tvMicPosition.setTextColor(holder.itemView.getContext().getResources().getColor(memberInfo.isSelect() ? R.color.color_333333 : R.color.appColor));
        // Position -1 means no seat: the owner gets the owner label, and any other member gets the
        // admin label without an isRoomAdmin check.
        if (memberInfo.getMicPosition() == -1) {
            if (AvRoomDataManager.get().isRoomOwner(memberInfo.getUid())) {
                tvMicPosition.setText("房主");
            } else {
                tvMicPosition.setText("管理");
            }
        } else {
            // The owner check comes first, so an owner on a seat shows the owner label, not a
            // number.
            if (AvRoomDataManager.get().isRoomOwner(memberInfo.getUid())) {
                tvMicPosition.setText("房主");
            } else if (AvRoomDataManager.get().isRoomAdmin(memberInfo.getUid() + "")) {
                tvMicPosition.setText("管理");
            } else {
                // Seats are 0-based in the data, so position 0 shows "1" and position 7 shows "8".
                tvMicPosition.setText(String.valueOf(memberInfo.getMicPosition() + 1));
            }
        }
    }

}
