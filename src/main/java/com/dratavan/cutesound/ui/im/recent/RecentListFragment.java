package com.dratavan.cutesound.ui.im.recent;

import android.os.Bundle;

import com.netease.nim.uikit.business.recent.v2.RecentContactsFragmentEx;
import com.dratavan.cutesound.ui.im.HomeMsgRecentCallback;

/**
 * 最近联系人: the recent conversations of the message page (and of the room's message panel when
 * isInRoom), with the app's digests of custom messages and its chat screens on click
 * (HomeMsgRecentCallback). Inside a room the unread total is not posted.
 */
public class RecentListFragment extends RecentContactsFragmentEx {
    private static final String IS_IN_ROOM = "isInRoom";

    public static RecentListFragment newInstance(boolean isInRoom) {
        RecentListFragment fragment = new RecentListFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_IN_ROOM, isInRoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isInRoom = getArguments() != null && getArguments().getBoolean(IS_IN_ROOM, false);
        setCallback(new HomeMsgRecentCallback(getContext(), isInRoom));
    }
}
