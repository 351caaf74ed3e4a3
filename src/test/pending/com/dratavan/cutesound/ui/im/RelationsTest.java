package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.vallatec.live.home.me.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * J19: the "me" page's relations screen (RelationActivity.start, fans tab): whoever follows the user
 * is a fan, a mutual follow is a friend; tapping a fan there opens the chat with that user.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

    private static void follow(long me, long target) {
        boolean[] done = {false};
        AttentionModel.get().addAttention(me, target).subscribe((s, e) -> done[0] = true);
        await(() -> done[0]);
    }

    private static List<Long> uids(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        List<Long> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            out.add(((UserInfo) o).getUid());
        }
        return out;
    }

    @Test
    public void fansAndFriendsFollowTheFollows() {
        loginApp("13800000001");
        follow(10001, 10002);
        loginApp("13800000003");
        follow(10003, 10002);
        loginApp("13800000002");
        follow(10002, 10001);

        Application app = RuntimeEnvironment.getApplication();
        RelationActivity.start(app, 2);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        RelationActivity relations = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        List<Fragment> tabs = relations.getSupportFragmentManager().getFragments();
        FriendListFragment friends = (FriendListFragment) tabs.get(0);
        FansListFragment fans = (FansListFragment) tabs.get(2);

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
}
