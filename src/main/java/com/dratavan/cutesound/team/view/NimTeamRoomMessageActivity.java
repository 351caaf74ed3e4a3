package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;

/**
 * The family team chat opened from inside a room (the room's message panel). It is the team chat
 * that also closes itself on room event 2, as the room's private chat does.
 */
public class NimTeamRoomMessageActivity extends NimTeamMessageActivity {

    public static void start(Context context, String tid) {
        Intent intent = makeIntent(context, tid);
        intent.putExtra("is_room", true);
        intent.setClass(context, NimTeamRoomMessageActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(this.bindToLifecycle())
                .filter(roomEvent -> roomEvent.getEvent() == 2)
                .subscribe(roomEvent -> finish());
    }
}
