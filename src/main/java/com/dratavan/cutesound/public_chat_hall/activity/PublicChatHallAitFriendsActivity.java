/*
 * Lets the user tick friends for an @-mention. onCreate builds a multiple-choice list and loads
 * one page of friends. The friends list and the adapter are filled together, so row i always shows
 * friends.get(i). confirm reads the ticked rows back through that index, posts their uids as
 * strings together with their nicknames, and finishes.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.public_chat_hall.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择@好友: the user's friends to tick; confirming posts the ticked ones (AitFriendsEvent) to the
 * screen that asked and closes. Nothing ticked closes without an event.
 */
public class PublicChatHallAitFriendsActivity extends BaseActivity {
    /**
     * Only page 1 of this size is requested; there is no paging beyond it.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * Runs parallel to the adapter: entry i backs row i.
     */
    private final List<UserInfo> friends = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublicChatHallAitFriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_ait_friends_list);
        initTitleBar(getString(R.string.msg_ait_friends));
        listView = findViewById(R.id.lv_ait_friends);
        // Multiple-choice rows give each friend a check box.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        findViewById(R.id.tv_ait_confirm).setOnClickListener(v -> confirm());
        loadFriends();
    }

    @SuppressLint("CheckResult")
    private void loadFriends() {
        showLoading();
        IMFriendModel.get().getMyFriendList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1, PAGE_SIZE)
                .subscribe(list -> {
                    // Both lists are cleared before refilling, so a reload keeps them aligned.
                    friends.clear();
                    adapter.clear();
                    if (list != null) {
                        for (UserInfo info : list) {
                            friends.add(info);
                            adapter.add(info.getNick());
                        }
                    }
                    // A null or empty result shows the no-friends state.
                    if (friends.isEmpty()) {
                        showNoData(getString(R.string.no_frenids_text));
                    } else {
                        hideStatus();
                    }
                }, throwable -> {
                    // The error state can lead to onReloadDate, which runs this load again.
                    showNetworkErr();
                    toast(throwable.getMessage());
                });
    }

    @Override
    public void onReloadDate() {
        loadFriends();
    }

    private void confirm() {
        List<String> accounts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < friends.size(); i++) {
            // Rows that were never ticked read as false.
            if (checked != null && checked.get(i)) {
                // The uid is sent as a string; the hall parses it back into a long.
                accounts.add(String.valueOf(friends.get(i).getUid()));
                names.add(friends.get(i).getNick());
            }
        }
        if (!accounts.isEmpty()) {
            EventBus.getDefault().post(new AitFriendsEvent(accounts, names));
        }
        finish();
    }
}
