/*
 * Binds online room members into the PK invite list, with an invite button whose text and colours
 * follow the member's inviteState. bindMember also changes the item it binds: in the waiting and
 * refused states it decrements refuseCountdown on every bind, and it switches back to the normal
 * state when the countdown reaches zero. The countdown therefore advances once per rebinding of
 * that row, not by wall-clock time. Each row also gets a wealth and charm tag line, plus a child
 * click registration for the button view.
 */
package com.vallatec.live.room.pk.inroom.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.databinding.PkMemberBindingBase;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;

/**
 * 提交PK-队列
 */
public class StartJoinOnlineAdapter extends BaseAdapter {

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, Object item) {
        bindMember((BindingViewHolder)helper, (PkChatRoomMember) item);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BindingViewHolder helper, Object item) {
        bindMember(helper, (PkChatRoomMember)item);
    }

    public StartJoinOnlineAdapter(int layout) {
        super(R.layout.se, layout);
    }

    @SuppressLint("ResourceAsColor")
    protected void bindMember(BindingViewHolder helper, PkChatRoomMember item) {
        super.convert(helper, item);
        int teamType = item.getPkType();
        PkMemberBindingBase binding = (PkMemberBindingBase) helper.getBinding();
        // Borders, visibility and text colour are reset first because rows are recycled. The later
        // grey border is the one that stays unless the joined branch replaces it.
        binding.avatarView.setBorder(Color.parseColor("#ffffff"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
        binding.refuseView.setVisibility(View.INVISIBLE);
        binding.inviteView.setTextColor(Color.parseColor("#ffffff"));
        binding.avatarView.setBorder(Color.parseColor("#878788"), (int) DisplayUtils.getInstance().dipToPxFloat(1));

        if(item.getInviteState() == PkChatRoomMember.PK_INVITE_STATE_NORMAL) {
            binding.inviteView.setBgColor(Color.parseColor("#FFFFBE19"));
            binding.inviteView.setText("邀请");
        }
        else if(item.getInviteState() == PkChatRoomMember.PK_INVITE_STATE_WAIT) {
            binding.inviteView.setBgColor(Color.parseColor("#4dFFFFFF"));
            binding.inviteView.setText("已邀请");

            // 如果计时存在，减1
            if(item.getRefuseCountdown() > 0) {
                item.setRefuseCountdown(item.getRefuseCountdown() - 1);
                // 若计时到了，按钮为可再次邀请状态
                if(item.getRefuseCountdown() == 0) {
                    item.setInviteState(PkChatRoomMember.PK_INVITE_STATE_NORMAL);
                }
            }
            binding.inviteView.setTextColor(Color.parseColor("#99ffffff"));
        }
        else if(item.getInviteState() == PkChatRoomMember.PK_INVITE_STATE_JOIN) {
            binding.inviteView.setBgColor(Color.parseColor("#FFFF5C75"));
            binding.inviteView.setText("解除");
            binding.refuseView.setVisibility(View.VISIBLE);

            if(teamType == PkChatRoomMember.PK_TYPE_TEAM_RED) {
                binding.refuseView.setBgColor(Color.parseColor("#FFFF376F"));
                binding.avatarView.setBorder(Color.parseColor("#FFFF376F"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
            } else if(teamType == PkChatRoomMember.PK_TYPE_TEAM_BLUE) {
                binding.refuseView.setBgColor(Color.parseColor("#FF457EFF"));
                binding.avatarView.setBorder(Color.parseColor("#FF457EFF"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
            } else {
                binding.refuseView.setBgColor(Color.parseColor("#FBB912"));
                binding.avatarView.setBorder(Color.parseColor("#FBB912"), (int) DisplayUtils.getInstance().dipToPxFloat(1));
            }

        }
        else {
            binding.inviteView.setBgColor(Color.parseColor("#4dFFFFFF"));
            if(item.getRefuseCountdown() > 0) {
                binding.inviteView.setText(item.getRefuseCountdown() + "s后可邀请");
                item.setRefuseCountdown(item.getRefuseCountdown() - 1);
                if(item.getRefuseCountdown() == 0)
                    item.setInviteState(PkChatRoomMember.PK_INVITE_STATE_NORMAL);
            }
        }


        // Builds one spanned line: the wealth tag, two spaces, then the charm tag, each sized 40
        // by 17 dp.
        MessageView.SpanTextBuilder spanTextBuilder = new MessageView.SpanTextBuilder(binding.tipsView);
        spanTextBuilder.appendSizedTag(item.getWealthUrl(), dpToPx(40), dpToPx(17));
        spanTextBuilder.append("  ");
        spanTextBuilder.appendSizedTag(item.getCharmUrl(), dpToPx(40), dpToPx(17));
        binding.tipsView.setText(spanTextBuilder.build());

        // Registers the button for the base adapter's child click callback, so taps on it reach
        // that listener rather than the row click.
        helper.addOnClickListener(R.id.ph);
    }

    /**
     * The cast truncates the float pixel value toward zero.
     */
    public int dpToPx(float value){
        return (int) DisplayUtils.getInstance().dipToPxFloat(value);
    }
}
