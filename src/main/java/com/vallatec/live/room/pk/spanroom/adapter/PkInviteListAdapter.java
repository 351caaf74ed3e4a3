/*
 * Binds cross-room invite entries into list rows. Each bind first delegates to the base adapter's
 * convert, then casts the holder's binding to ItemRoomInviteBinding, shows or hides the topic
 * views, and sets the room title.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.text.TextUtils;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.ItemRoomInviteBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;

public class PkInviteListAdapter extends BaseAdapter<SpanRoomInviteBean> {
    public PkInviteListAdapter(int ratio) {
        super(R.layout.v1, ratio);
    }

    @Override
    protected void convert(BindingViewHolder helper, SpanRoomInviteBean item) {
        bindInvite(helper, item);
    }

    protected void bindInvite(BindingViewHolder holder, SpanRoomInviteBean item) {
        super.convert(holder, item);
        ItemRoomInviteBinding binding = (ItemRoomInviteBinding) holder.getBinding();
        // Both topic views are set on every bind in either branch, so a recycled row never keeps
        // the visibility of an earlier item. An empty or null topic hides both of them.
        if (TextUtils.isEmpty(item.getTopic())) {
            binding.tvTopic.setVisibility(View.GONE);
            binding.tvTopicTitle.setVisibility(View.GONE);
        } else {
            binding.tvTopic.setVisibility(View.VISIBLE);
            binding.tvTopicTitle.setVisibility(View.VISIBLE);
        }
        binding.tvRoomTitle.setText(item.getRoomTitle());


        holder.addOnClickListener(R.id.pm);
        holder.addOnClickListener(R.id.pi);

    }
}
