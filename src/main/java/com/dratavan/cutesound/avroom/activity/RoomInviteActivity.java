/*
 * Lists the room's members who are not on a mic and hands the tapped one back with the seat the
 * screen was started for. The list is a snapshot taken once in onCreate from AvRoomDataManager, so
 * later changes in the room do not update it. The caller receives request code 200 and result code
 * 100, with "account" and "position".
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a room member who is not on mic to embrace onto the given seat. The choice goes back to
 * the room with request code 200 and result code 100 ("account", "position").
 */
public class RoomInviteActivity extends BaseActivity {

    /**
     * The seat from the intent, Integer.MIN_VALUE when the screen is started without one, and
     * passed back unchanged.
     */
    private int position;
    private final List<ChatRoomMember> members = new ArrayList<>();

    /**
     * Opened for a result, so the choice reaches the calling activity's onActivityResult under
     * request code 200.
     */
    public static void start(Activity activity, int micPosition) {
        Intent intent = new Intent(activity, RoomInviteActivity.class);
        intent.putExtra("position", micPosition);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_invite);
        initTitleBar(getString(R.string.room_invite_title));
        position = getIntent().getIntExtra("position", Integer.MIN_VALUE);
        // Members on any mic are left out: of five members with two on mics, three are listed.
        for (ChatRoomMember member : AvRoomDataManager.get().mRoomAllMemberList) {
            if (!AvRoomDataManager.get().isOnMic(member.getAccount())) {
                members.add(member);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MemberAdapter());
        // With no member to offer, the empty-state view is shown instead of an empty list.
        if (members.isEmpty()) {
            showNoData();
        }
    }

    private void choose(ChatRoomMember member) {
        Intent intent = new Intent();
        intent.putExtra("account", member.getAccount());
        intent.putExtra("position", position);
        // The result code is 100 rather than RESULT_OK, so the caller must check for 100; leaving
        // with back gives a cancelled result without extras.
        setResult(100, intent);
        finish();
    }

    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; each row is the
            // platform's single-text layout.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            ChatRoomMember member = members.get(i);
            ((TextView) holder.itemView).setText(member.getNick());
            // The listener captures the bound member itself rather than the adapter position.
            holder.itemView.setOnClickListener(v -> choose(member));
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }
}
