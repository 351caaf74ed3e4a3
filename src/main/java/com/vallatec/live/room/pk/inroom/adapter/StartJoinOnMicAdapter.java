/*
 * Binds PkChatRoomMember items into the mic-seat rows shown when starting a PK. Both convert
 * overloads cast the row and route to bindMember. bindMember runs the base binding first and then
 * sets the seat label, the label background, the close icon and the avatar border. The close icon
 * and border depend on the member's PK type and whether it is selected.
 */
package com.vallatec.live.room.pk.inroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.PkPosBindingBase;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;

/**
 * 提交PK-麦上队列
 */
public class StartJoinOnMicAdapter extends BaseAdapter {

    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast to BindingViewHolder assumes the base adapter creates its holders as that
        // subclass; any other holder would throw ClassCastException here.
        bindMember((BindingViewHolder)helper, (PkChatRoomMember) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindMember(helper, (PkChatRoomMember)item);
    }

    public StartJoinOnMicAdapter(int layout) {
        super(R.layout.sf, layout);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    protected void bindMember(BindingViewHolder helper, PkChatRoomMember item) {
        super.convert(helper, item);
        PkPosBindingBase binding = (PkPosBindingBase) helper.getBinding();
        // Seat labels come from the adapter position: position 0 shows the host label, and
        // position 3, for example, shows "3麦".
        int pos = helper.getAdapterPosition();
        if (pos == 0)
            binding.posView.setText("主持");
        else
            binding.posView.setText("" + helper.getAdapterPosition() + "麦");

        // getAvatar reads from the wrapped ChatRoomMember, so a row with no member also counts as
        // empty and gets the grey label background.
        if(TextUtils.isEmpty(item.getAvatar()))
            binding.posView.setBgColor(Color.parseColor("#FF525252"));
        else
            binding.posView.setBgColor(Color.parseColor("#CC000000"));

        int teamType = item.getPkType();

        // INVISIBLE rather than GONE keeps the close icon's space, so empty seats keep the same
        // layout as occupied ones.
        binding.closeView.setVisibility(item.getChatRoomMember() == null ? View.INVISIBLE : View.VISIBLE);
        // Each team branch requires a member. A selected member gets the team's icon and coloured
        // 1dp border; an unselected one gets the shared icon and a grey border. Empty seats and
        // unknown types fall to the last branch, which uses a thinner 0.5dp grey border and leaves
        // the close icon image as it was.
        if(teamType == PkChatRoomMember.PK_TYPE_RANK && item.getChatRoomMember() != null) {
            binding.closeView.setImageResource(item.isSelect() ? R.mipmap.be : R.mipmap.bd);
            binding.avatarView.setBorder(Color.parseColor(item.isSelect() ? "#FBB606" : "#878788"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
        } else if(teamType == PkChatRoomMember.PK_TYPE_TEAM_RED && item.getChatRoomMember() != null) {
            binding.closeView.setImageResource(item.isSelect() ? R.mipmap.bf : R.mipmap.bd);
            binding.avatarView.setBorder(Color.parseColor(item.isSelect() ? "#FFFF376F" : "#878788"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
        } else if(teamType == PkChatRoomMember.PK_TYPE_TEAM_BLUE && item.getChatRoomMember() != null){
            binding.closeView.setImageResource(item.isSelect() ? R.mipmap.bb : R.mipmap.bd);
            binding.avatarView.setBorder(Color.parseColor(item.isSelect() ? "#FF457EFF" : "#878788"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
        } else {
            binding.avatarView.setBorder(Color.parseColor("#878788"), (int) DisplayUtils.getInstance().dipToPxFloat(0.5f));
        }
    }
}
