package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.follow;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.vallatec.live.home.me.RelationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * J19: the "me" page's relations screen (RelationActivity.start, fans tab): whoever follows the user
 * is a fan, a mutual follow is a friend; tapping a fan there opens the chat with that user. The
 * message tab's followed rooms and the "me" page's visits list what the user followed and visited.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

    private static List<Long> uids(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        List<Long> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            out.add(((UserInfo) o).getUid());
        }
        return out;
    }

    private static Fragment tab(RelationActivity screen, Class<?> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type + " not shown");
    }

    @Before
    public void setUp() {
        freshServers();
    }

    @Test
    public void fansAndFriendsFollowTheFollows() {
        loginApp("13800000001");
        follow(10001, 10002);
        loginApp("13800000003");
        follow(10003, 10002);
        loginApp("13800000002");
        follow(10002, 10001);

        Activity mePage = Robolectric.buildActivity(Activity.class).setup().get();
        RelationActivity.start(mePage, 2); // as the "me" page's fans count opens it
        Intent intent = Shadows.shadowOf(mePage).getNextStartedActivity();
        RelationActivity relations = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        Fragment friends = tab(relations, FriendListFragment.class);
        Fragment fans = tab(relations, FansListFragment.class);
        await(() -> uids(fans).size() == 2);
        assertTrue(uids(fans).containsAll(java.util.Arrays.asList(10001L, 10003L)));
        await(() -> uids(friends).size() == 1);
        assertEquals(Long.valueOf(10001L), uids(friends).get(0));

        RecyclerView list = fans.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent chat = Shadows.shadowOf(relations).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(((UserInfo) adapter.getData().get(0)).getUid()), chat.getStringExtra("account"));
    }

    @Test
    public void followedRoomsAndVisitsShowOnTheirScreens() {
        loginApp("13800000002");
        result(AvRoomModel.get().starRoom(10001)); // the room's follow button
        result(UserModel.get().visitUser(10001)); // opening the user's page

        MsgTestSupport.Host tab = MsgTestSupport.host(new HomeMsgFragment());
        tab.findViewById(R.id.home_msg_favourite).performClick();
        AttentionHomeActivity rooms = Robolectric.buildActivity(AttentionHomeActivity.class,
                Shadows.shadowOf(tab).getNextStartedActivity()).setup().get();
        RecyclerView roomList = (RecyclerView) find(rooms.getSupportFragmentManager().getFragments().get(0).getView(),
                v -> v instanceof RecyclerView);
        await(() -> ((BaseQuickAdapter) roomList.getAdapter()).getData().size() == 1);
        assertEquals(10001, ((AttentionRoomInfo) ((BaseQuickAdapter) roomList.getAdapter()).getData().get(0)).getUid());

        Activity mePage = Robolectric.buildActivity(Activity.class).setup().get();
        VisitorListActivity.start(mePage);
        VisitorListActivity visits = Robolectric.buildActivity(VisitorListActivity.class,
                Shadows.shadowOf(mePage).getNextStartedActivity()).setup().get();
        List<Fragment> visitTabs = visits.getSupportFragmentManager().getFragments();
        await(() -> ((VisitorListFragment) visitTabs.get(1)).getDataSize() == 1); // "看过谁"
        assertEquals(0, ((VisitorListFragment) visitTabs.get(0)).getDataSize()); // nobody came by
    }
}
