/*
 * Renders the current room's online-member list and keeps it in step with chat-room events.
 * Attaching to a RecyclerView subscribes to IMNetEaseManager's event stream. Each event is routed
 * by its number: some remove the matching member from mData here, others go to an
 * OnlineMemberListener together with the live mData list. Rows show rank, avatar, nickname with
 * group flag, wealth and charm levels, nameplate, owner or admin badge and mic slot. Nothing in
 * the adapter ends the subscription on its own; callers end it with unsubscribe.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public class OnlineUserAdapter extends BaseQuickAdapter {

    /**
     * Assigned on attach and cleared by unsubscribe; it is the only reference the adapter keeps to
     * the event subscription.
     */
    private io.reactivex.disposables.Disposable chatRoomEventSubscription;
    private OnlineMemberListener listener;
    /**
     * When true, event 6 is reported to the listener as a member leaving instead of removing the
     * row here.
     */
    private boolean exclusiveMode;

    public OnlineUserAdapter(boolean exclusiveMode) {
        super(R.layout.list_item_online_user);
        this.exclusiveMode = exclusiveMode;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        subscribeChatRoomEvents();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertMember(helper, (OnlineChatMember) item);
    }

    protected void convertMember(BaseViewHolder helper, OnlineChatMember item) {
        // Rows for a null item, or for an item without chatRoomMember, are left unbound.
        if (item == null || item.chatRoomMember == null) {
            return;
        }
        ((TextView) helper.getView(R.id.tv_room_rank_num)).setText(String.valueOf(helper.getAdapterPosition() + 1));
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.chatRoomMember.getAvatar();
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(null);
        } else {
            avatarView.setAvatar(avatar);
        }
        TagsView nickview = helper.getView(R.id.tags_view_name);
        nickview.setUserName(item.chatRoomMember.getNick(), mContext.getResources().getColor(R.color.white)).setUserNameSize(13);
        String groupList = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();
        // Group membership is an exact match of the account against the ids in the room's rich-group string.
        if (!TextUtils.isEmpty(groupList) && containsId(groupList, String.valueOf(item.chatRoomMember.getAccount()))) {
            nickview.setGroup(true);
        } else {
            nickview.setGroup(false);
        }
        TagsView leveView = helper.getView(R.id.tags_view_level);
        NobleUtil.getLevel("name_plate_pic", item.chatRoomMember);
        // Wealth is looked up under "weathLarge" first and, if that is empty, under "wealthLarge",
        // so a value under either key yields the badge.
        String wealth = NobleUtil.getLevel("weathLarge", item.chatRoomMember);
        if (StringUtils.isEmpty(wealth)) {
            wealth = NobleUtil.getLevel("wealthLarge", item.chatRoomMember);
        }
        String charm = NobleUtil.getLevel("charmLarge", item.chatRoomMember);
        // Null and empty strings are both passed as null, which clears any badge left on a
        // recycled row.
        if (wealth == null || TextUtils.isEmpty(wealth)) {
            leveView.setWealth(null);
        } else {
            leveView.setWealth(wealth);
        }
        if (charm == null || TextUtils.isEmpty(charm)) {
            leveView.setCharm(null);
        } else {
            leveView.setCharm(charm);
        }
        Map<String, Object> extensionMap = NobleUtil.getExtension(item.chatRoomMember);
        // With no extension map or no nameplatePic, the nameplate is set to empty strings so a
        // recycled row loses its old image. Otherwise the description may still be null.
        if (extensionMap == null || extensionMap.get("nameplatePic") == null) {
            leveView.setUserNameplate("", "");

        } else {
            String desc = (String) extensionMap.get("nameplateTextDesc");
            leveView.setUserNameplate((String) extensionMap.get("nameplatePic"), desc);
        }


        ImageView imageViewOwner = helper.getView(R.id.owner_logo);
        ImageView imageViewManager = helper.getView(R.id.manager_logo);
        TextView logo = helper.getView(R.id.mic_logo);
        // Owner takes precedence over admin when both flags are set. The mic label is shown only
        // for members who are on mic.
        if (item.isOnMic) {
            if (item.isRoomOwer) {
                imageViewOwner.setVisibility(View.VISIBLE);
                imageViewManager.setVisibility(View.GONE);
                imageViewOwner.setImageResource(R.drawable.room_ic_owner);
            } else if (item.isAdmin) {
                imageViewOwner.setVisibility(View.GONE);
                imageViewManager.setVisibility(View.VISIBLE);
                imageViewManager.setImageResource(R.drawable.room_ic_manager);
            } else {
                imageViewOwner.setVisibility(View.GONE);
                imageViewManager.setVisibility(View.GONE);
            }
            logo.setVisibility(View.VISIBLE);
            // The label is the mic position plus one followed by 号麦. For example, position 2 shows
            // "3号麦".
            int pos = AvRoomDataManager.get().getMicPosition(item.chatRoomMember.getAccount());
            logo.setText((pos + 1) + "号麦");
        } else {
            if (item.isRoomOwer) {
                imageViewOwner.setVisibility(View.VISIBLE);
                imageViewManager.setVisibility(View.GONE);
                imageViewOwner.setImageResource(R.drawable.room_ic_owner);
            } else if (item.isAdmin) {
                imageViewOwner.setVisibility(View.GONE);
                imageViewManager.setVisibility(View.VISIBLE);
                imageViewManager.setImageResource(R.drawable.room_ic_manager);
            } else {
                imageViewOwner.setVisibility(View.GONE);
                imageViewManager.setVisibility(View.GONE);

            }
            logo.setVisibility(View.GONE);
        }


        TagsView guestView = helper.getView(R.id.tags_view_guest);
        String guestCard = NobleUtil.getLevel("guest_URL_big", item.chatRoomMember);
        if (guestCard == null || TextUtils.isEmpty(guestCard)) {
            guestView.setVisibility(View.GONE);
        } else {
            guestView.setVisibility(View.GONE);
            guestView.setGuestCard(guestCard);
        }

    }

    /**
     * Splits the id string on every run of non-digits and compares each piece exactly. For
     * example, "12,345;7" contains "345" but not "34" or "1234".
     */
    private static boolean containsId(String ids, String id) {
        for (String part : ids.split("\\D+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void subscribeChatRoomEvents() {
        chatRoomEventSubscription = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(event -> onRoomEvent(event));
    }

    /**
     * Events 8, 6, 23 and 2 lead to a close callback, a removal or an exclusive-mode leave. Event
     * 9 reports an entry, 11 and 12 go to onMicEvent, and 22 resets members. Any other number is
     * ignored.
     */
    private void onRoomEvent(RoomEvent event) throws Exception {
        if (event == null) {
            return;
        }
        int eventType = event.getEvent();
        if (event.getEvent() == 8 || event.getEvent() == 6 || eventType == 23 || event.getEvent() == 2) {
            // For events 8 and 2, when a listener is set and the current user is not the room
            // owner, handling ends with onRoomClosed. For the owner, the event falls through to
            // the removal path.
            if ((event.getEvent() == 8 || event.getEvent() == 2) && listener != null && !AvRoomDataManager.get().isOwner(AuthModel.get().getCurrentUid())) {
                listener.onRoomClosed();
                return;
            }
            // With no members listed there is nothing to remove, so the event is dropped.
            if (ListUtils.isEmpty(mData)) {
                return;
            }
            // Only event 6 in exclusive mode reaches the listener here. Events 8, 23 and 2, and
            // event 6 when not in exclusive mode, remove rows directly.
            if (exclusiveMode && event.getEvent() == 6)
                onMemberStateChanged(event.getAccount(), false);
            else {
                // drop the member of this event from the list
                for (ListIterator<OnlineChatMember> it = mData.listIterator(); it.hasNext(); ) {
                    OnlineChatMember onlineChatMember = it.next();
                    if (onlineChatMember.chatRoomMember != null && Objects.equals(onlineChatMember.chatRoomMember.getAccount(), event.getAccount())) {
                        // ListIterator.remove lets entries be dropped mid-iteration without
                        // ConcurrentModificationException. Every entry with the matching account
                        // is removed, not only the first.
                        it.remove();
                    }
                }
                // A full refresh is used because the removed positions are not tracked.
                notifyDataSetChanged();
            }
        } else if (event.getEvent() == 9) {
            onMemberStateChanged(event.getAccount(), true);
        } else if (event.getEvent() == 11 || event.getEvent() == 12) {
            onMicEvent(event);
        } else if (eventType == 22) {
            onRoomStateChanged(event);
        }
    }

    /**
     * The listener receives the adapter's own mData; the adapter does not notify itself after this
     * call.
     */
    private void onRoomStateChanged(RoomEvent customNotification) {
        if (listener != null) {
            listener.onMembersReset(customNotification.getAccount(), mData);
        }
    }

    private void onMicEvent(RoomEvent customNotification) {
        if (listener != null) {
            // isUpMic is true only for event 12, so event 11 is reported as false.
            listener.onMicStateChanged(customNotification.getAccount(), customNotification.getEvent() == 12, mData);
        }
    }

    /**
     * All these callbacks do nothing until setListener is called. Until then, events 9, 11, 12 and
     * 22, and event 6 in exclusive mode, have no effect.
     */
    private void onMemberStateChanged(String account, boolean isEnter) {
        if (listener != null) {
            listener.onMemberUpdated(account, isEnter, mData);
        }
    }

    /**
     * Calling it again after disposal does nothing, because the field is cleared.
     */
    public void unsubscribe() {
        if (chatRoomEventSubscription != null) {
            chatRoomEventSubscription.dispose();
            chatRoomEventSubscription = null;
        }
    }

    public void setListener(OnlineMemberListener listener) {
        this.listener = listener;
    }

    /**
     * Every list-taking callback receives the adapter's own mData, not a copy.
     */
    public interface OnlineMemberListener {

        void onRoomClosed();

        void onMembersReset(String account, List<OnlineChatMember> onlineMembers);

        void onMemberUpdated(String account, boolean add, List<OnlineChatMember> onlineMembers);

        void onMicStateChanged(String account, boolean isUpMic, List<OnlineChatMember> onlineMembers);
    }
}
