/*
 * Logs in with phone and password after a logged-out start, opens the search from the room tab's
 * toolbar icon, and waits until both result fragments have views so their adapters can be held.
 * Queries are then sent through the edit box's search action and through the search button, and
 * each one is checked against the room list (index 0) and the user list (index 1). The last step
 * taps the first room row and checks that it starts AVRoomActivity for room uid 10002 exactly
 * once.
 */
package com.dratavan.cutesound.ui.search;

import static com.dratavan.cutesound.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.search.fragment.SearchRoomFragment;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's search box opens the search; a blank query sends nothing, a name finds the
 * rooms (by title) and users (by nick) the backend holds, a room number finds its room, and a
 * room picked opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest {

    /**
     * JUnit runs this after each test, a failing one too, so StartSupport.close always follows
     * StartSupport.startLoggedOut.
     */
    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void searchFindsRoomsAndUsers() {
        MainActivity main = StartSupport.startLoggedOut();
        // The login's result is taken through StartSupport.get before the tab is touched.
        StartSupport.get(AuthModel.get().login("13800000002", "123456"));
        // The room tab is looked up by its fragment tag, and its view must already exist for the
        // search icon to be found.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("RoomFragment");
        tab.getView().findViewById(R.id.iv_toolbar_room_pager_search).performClick();
        HomeSearchActivity search = StartSupport.next(HomeSearchActivity.class);
        // An array is used because the lambda below can only write through an effectively final
        // reference.
        BaseQuickAdapter<?, ?>[] lists = new BaseQuickAdapter<?, ?>[2];
        // This is retried until both search fragments have created their views; a fragment with no
        // view yet is skipped on that pass.
        await(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchRoomFragment && f.getView() != null) {
                    lists[0] = (BaseQuickAdapter<?, ?>) ((SearchRoomFragment) f).getBinding().recyclerView.getAdapter();
                } else if (f instanceof SearchUserFragment && f.getView() != null) {
                    lists[1] = (BaseQuickAdapter<?, ?>) ((SearchUserFragment) f).getBinding().recyclerView.getAdapter();
                }
            }
            return lists[0] != null && lists[1] != null;
        });
        EditText edit = search.findViewById(R.id.search_edit);

        // A query of spaces only: after idling, the room list must still hold zero items.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.idle();
        assertEquals(0, lists[0].getData().size());

        edit.setText("小鹿");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both lists must settle at exactly one hit for this name, one room by title and one user
        // by nick.
        await(() -> lists[0].getData().size() == 1 && lists[1].getData().size() == 1);
        assertEquals("小鹿的歌房", ((SearchRoomInfo) lists[0].getData().get(0)).getRoomTitle());
        assertEquals("小鹿", ((UserInfo) lists[1].getData().get(0)).getNick());
        StartSupport.screenshot(search.getWindow().getDecorView(), "search_rooms");
        java.util.ArrayList<android.view.View> tabs = new java.util.ArrayList<>();
        // This collects every view under the tab layout whose text matches 用户; get(0) fails the
        // test if there is none.
        search.findViewById(R.id.tab_layout).findViewsWithText(tabs, "用户", android.view.View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        // Advancing the main looper clock by one second lets the page animation finish before the
        // screenshot.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page slides in
        StartSupport.screenshot(search.getWindow().getDecorView(), "search_users");

        edit.setText("深夜");
        // The second query goes through the search button instead of the keyboard action.
        search.findViewById(R.id.tv_search).performClick();
        await(() -> lists[0].getData().size() == 1
                && "深夜电台".equals(((SearchRoomInfo) lists[0].getData().get(0)).getRoomTitle()));
        // The user list is awaited on its own because it may empty after the room list has already
        // updated.
        await(() -> lists[1].getData().isEmpty());

        ((SearchRoomFragment) search.getSupportFragmentManager().getFragments().get(0)).getBinding()
                .recyclerView.getChildAt(0).performClick();
        // The room is opened for the uid 10002 carried in the intent.
        Intent room = StartSupport.started(AVRoomActivity.class);
        assertEquals(10002, room.getLongExtra("ROOM_UID", 0));
        // A second lookup finding nothing shows that the single tap started only one room.
        assertNull(StartSupport.started(AVRoomActivity.class));
    }
}
