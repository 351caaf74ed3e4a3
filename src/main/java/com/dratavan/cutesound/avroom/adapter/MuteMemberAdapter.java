/*
 * Shows muted chat room members as rows with avatar, nickname and a remove button, and reports a
 * tap on that button to an OnMemberRemoveListener. The owner supplies the list through setMembers.
 * Each bind stores the row's member in the button's tag. The adapter is itself the shared click
 * listener, and it reads that tag back to find which member to hand on.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

import java.util.List;

public class MuteMemberAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ChatRoomMember> members;

    private Context context;

    private OnMemberRemoveListener removeListener;

    public MuteMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setMembers(List<ChatRoomMember> members) {
        this.members = members;
    }

    public List<ChatRoomMember> getMembers() {
        return members;
    }

    public void setOnMemberRemoveListener(OnMemberRemoveListener listener) {
        this.removeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MuteMemberHolder createHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_room_mute, parent, false);
        return new MuteMemberHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((MuteMemberHolder) holder, position);
    }

    /**
     * The member is put in the button's tag on every bind, so a recycled row always reports the
     * member it currently shows, not the one it was created for.
     */
    public void bindMember(MuteMemberHolder holder, int position) {
        ChatRoomMember member = members.get(position);

        holder.avatarView.setAvatar(member.getAvatar());
        holder.nameText.setText(member.getNick());
        holder.removeButton.setTag(member);
        holder.removeButton.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Until setMembers is called the list is null and no rows are shown.
        if (members == null) {
            return 0;
        }
        return members.size();
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored, and with no listener registered the click is dropped.
        if (v.getTag() != null) {
            ChatRoomMember member = (ChatRoomMember) v.getTag();
            if (removeListener != null) {
                removeListener.onMemberRemove(member);
            }
        }
    }

    public interface OnMemberRemoveListener {
        void onMemberRemove(ChatRoomMember member);
    }

    public class MuteMemberHolder extends RecyclerView.ViewHolder {

        private AvatarView avatarView;
        private TextView nameText;
        private TextView removeButton;

        public MuteMemberHolder(View itemView) {
            super(itemView);

            avatarView = (AvatarView) itemView.findViewById(R.id.avatar_view);
            nameText = (TextView) itemView.findViewById(R.id.tagsViewName);
            removeButton = (TextView) itemView.findViewById(R.id.tv_remove);
        }
    }
}
