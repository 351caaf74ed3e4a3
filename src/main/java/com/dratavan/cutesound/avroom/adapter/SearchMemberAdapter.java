/*
 * Lists chat room members from a search, each row showing an avatar with noble headwear, a name
 * and a gender, and passes a row tap to an OnMemberClickListener. While attached to a RecyclerView
 * it follows IMNetEaseManager room events: four event codes remove the member named by the event
 * and one adds that member. After either change the adapter redraws and tells an
 * OnMemberCountListener the new count. setMembers both seeds the list and appends to it, and the
 * event handlers change that same list in place.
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
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

public class SearchMemberAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private List<ChatRoomMember> members;

    private Context context;

    private OnMemberClickListener clickListener;

    private OnMemberCountListener countListener;

    private Disposable disposable;

    public SearchMemberAdapter(Context context, OnMemberClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The subscription stays active until detach or until the owner calls dispose().
        super.onAttachedToRecyclerView(recyclerView);

        // 监听聊天室事件，在线及离线人数变化时刷新列表
        dispose();
        // The earlier subscription was disposed just above, so repeated attaches never leave two
        // subscriptions feeding handleRoomEvent.
        disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::handleRoomEvent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        dispose();
    }

    private void handleRoomEvent(RoomEvent roomEvent) throws Exception {
        if (roomEvent == null) {
            return;
        }
        int event = roomEvent.getEvent();

        // For these codes every entry with the event's account is removed, e.g. [A, B, A] with
        // account A leaves [B] and reports a count of 1.
        if (roomEvent.getEvent() == 8 ||
                roomEvent.getEvent() == 6 ||
                event == 23 ||
                roomEvent.getEvent() == 2) {
            // With an empty or null list there is nothing to remove, so there is neither a redraw
            // nor a count report.
            if (ListUtils.isListEmpty(members)) return;

            // Removal goes through the iterator so the list can shrink while it is walked; null
            // entries are skipped.
            ListIterator<ChatRoomMember> iterator = members.listIterator();
            while (iterator.hasNext()) {
                ChatRoomMember chatRoomMember = iterator.next();
                if (chatRoomMember == null) continue;
                if (Objects.equals(chatRoomMember.getAccount(), roomEvent.getAccount())) {
                    iterator.remove();
                }
            }

            notifyDataSetChanged();
            if (countListener != null) {
                countListener.onCountChanged(getItemCount());
            }
        } else if (event == 22) {
            addMemberFromEvent(roomEvent);
        }
    }

    /**
     * Can be called repeatedly: after the first call the handle is null and later calls do
     * nothing.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void addMemberFromEvent(RoomEvent roomEvent) {
        // The member is looked up by account in AvRoomDataManager; an account it does not return a
        // member for adds nothing.
        ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(roomEvent.getAccount());
        if (member == null) {
            return;
        }
        // An account already in the list is not added a second time.
        if (!ListUtils.isListEmpty(members)) {
            for (ChatRoomMember chatRoomMember : members) {
                if (Objects.equals(chatRoomMember.getAccount(), member.getAccount())) {
                    return;
                }
            }
        }

        List<ChatRoomMember> list = new ArrayList<>(1);
        list.add(member);

        // Goes through setMembers, so the one-element list becomes the whole list when the current
        // one is empty, and is appended otherwise.
        setMembers(list);
        if (countListener != null){
            countListener.onCountChanged(getItemCount());
        }
    }

    public void setMembers(List<ChatRoomMember> members) {
        // When the current list is empty or null, the given list object itself is kept, so later
        // removals and appends change the caller's list. Otherwise its items are appended, e.g.
        // [A] plus [B, C] gives [A, B, C].
        if (ListUtils.isListEmpty(this.members)) {
            this.members = members;
            notifyDataSetChanged();
        } else {
            this.members.addAll(members);
            notifyDataSetChanged();
        }
    }

    public List<ChatRoomMember> getMembers() {
        return members;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SearchMemberHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_search, parent, false);
        return new SearchMemberHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((SearchMemberHolder) holder, position);
    }

    public void bindMember(SearchMemberHolder holder, int position) {
        // A null entry returns before anything in the row is set.
        ChatRoomMember member = members.get(position);
        if (member == null) {
            return;
        }

        // The headwear effect and its time interval come from the member's noble data, and the
        // interval string is converted to an int with a fallback of 0.
        String badge = NobleUtil.getHeadResource("pic", member);
        String timeInterval = NobleUtil.getHeadResource("timeInterval", member);

        HeadWearInfo headWearInfo = new HeadWearInfo();
        headWearInfo.setEffect(badge);
        headWearInfo.setTimeInterval(StringUtils.toInt(timeInterval, 0));

        holder.avatarView.setAvatar(member.getAvatar())
                .setHeadWear(headWearInfo)
        ;

        holder.tagsView.setUserName(member.getNick(), context.getResources().getColor(R.color.color_white));

        // Only genders 1 and 2 are applied; any other value leaves the tag view's gender as it
        // was.
        int gender = NobleUtil.getGender(member);
        if (gender == 1) {
            holder.tagsView.setGender(1);
        } else if (gender == 2) {
            holder.tagsView.setGender(2);
        }

        NobleUtil.getLevel("name_plate_pic", member);
        String level = NobleUtil.getLevel("weathLarge", member);
        NobleUtil.getLevel("charmLarge", member);
        if (StringUtils.isEmpty(level)) {
            NobleUtil.getLevel("wealthLarge", member);
        }

        // The listener is set again on each bind, so a recycled row reports the member it now
        // shows.
        holder.itemView.setOnClickListener(v -> onMemberClicked(member, v));
    }

    private void onMemberClicked(ChatRoomMember member, View view) {
        if (clickListener != null) {
            clickListener.onClick(member);
        }
    }

    @Override
    public int getItemCount() {
        return members != null ? members.size() : 0;
    }

    public void setOnCountChangedListener(OnMemberCountListener countListener) {
        this.countListener = countListener;
    }

    public interface OnMemberClickListener {
        void onClick(ChatRoomMember member);
    }

    public interface OnMemberCountListener {
        void onCountChanged(int count);
    }

    static class SearchMemberHolder extends RecyclerView.ViewHolder {

        AvatarView avatarView;

        TagsView tagsView;

        TextView descText;

        SearchMemberHolder(View itemView) {
            super(itemView);

            avatarView = (AvatarView) itemView.findViewById(R.id.avatar_view);
            tagsView = (TagsView) itemView.findViewById(R.id.tags_view);
            descText = (TextView) itemView.findViewById(R.id.tv_user_desc);
        }
    }
}
