package com.dratavan.cutesound.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.HomeRoomListTest;
import com.dratavan.cutesound.ui.search.fragment.SearchRoomFragment;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J06: the home search (opened by RoomFragment's search box) finds the rooms and users the backend
 * holds; a blank query sends nothing and a query without a match empties the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Before
    public void login() {
        BackendServer.start();
        boolean[] done = {false};
        AuthModel.get().login("13800000002", "123456").subscribe((s, e) -> done[0] = true);
        HomeRoomListTest.await(() -> done[0]);
    }

    @Test
    public void searchFindsRoomsAndUsers() {
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        HomeRoomListTest.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        BaseQuickAdapter rooms = null;
        BaseQuickAdapter users = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchRoomFragment) {
                rooms = (BaseQuickAdapter) ((SearchRoomFragment) f).getBinding().recyclerView.getAdapter();
            } else if (f instanceof SearchUserFragment) {
                users = (BaseQuickAdapter) ((SearchUserFragment) f).getBinding().recyclerView.getAdapter();
            }
        }
        BaseQuickAdapter roomList = rooms;
        BaseQuickAdapter userList = users;
        EditText edit = activity.findViewById(R.id.search_edit);

        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeRoomListTest.await(() -> true);
        assertEquals(0, roomList.getData().size());

        edit.setText("小鹿");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeRoomListTest.await(() -> roomList.getData().size() > 0 && userList.getData().size() > 0);
        assertEquals("小鹿的歌房", ((SearchRoomInfo) roomList.getData().get(0)).getRoomTitle());
        assertEquals("小鹿", ((UserInfo) userList.getData().get(0)).getNick());

        edit.setText("没有这个");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeRoomListTest.await(() -> roomList.getData().isEmpty() && userList.getData().isEmpty());
        assertTrue(roomList.getData().isEmpty());
    }
}
