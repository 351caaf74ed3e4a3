package com.dratavan.cutesound.home;

import static com.dratavan.cutesound.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.bindadapter.BindingAdapterForRecyclerView;
import com.dratavan.cutesound.home.adapter.FindStarFamilyAdapter;
import com.dratavan.cutesound.home.model.FamilyTip;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.ui.find.InviteAwardActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The home tab (RoomFragment's first page) lists the rooms the backend holds, a tag narrows
 * the list to its rooms, picking a room starts AVRoomActivity for it, and a banner opens the
 * activity centre with the backend's activities, whose rows show their pictures and open their screens or pages; a pull to
 * refresh that fails stops its spinner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRoomListTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void homeListsRoomsAndAPickOpensTheRoom() throws Exception {
        MainActivity main = StartSupport.startLoggedOut();
        StartSupport.get(AuthModel.get().login("13800000001", "123456"));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("RoomFragment");
        await(() -> tab.getChildFragmentManager().getFragments().size() > 0
                && tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment home = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView rooms = home.getView().findViewById(R.id.room_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        await(() -> adapter.getData().size() >= 2 && rooms.getChildCount() >= 2);
        StartSupport.screenshot(main.getWindow().getDecorView(), "home_room_list");
        assertTrue(titles(adapter).toString(), titles(adapter).contains("小鹿的歌房") && titles(adapter).contains("深夜电台"));

        RecyclerView tags = home.getView().findViewById(R.id.tag_recycler);
        await(() -> tags.getChildCount() > 2); // "推荐" and the backend's tags
        tags.getChildAt(2).performClick();
        await(() -> adapter.getData().size() == 1);
        assertEquals("[深夜电台]", titles(adapter).toString());

        FunRoomInfo picked = (FunRoomInfo) adapter.getData().get(0);
        await(() -> rooms.getChildCount() == 1);
        rooms.getChildAt(0).performClick();
        Intent room = StartSupport.started(AVRoomActivity.class);
        assertEquals(picked.getUid(), room.getLongExtra("ROOM_UID", 0));

        View banner = home.getView().findViewById(R.id.banner); // a banner opens the activity centre
        await(() -> StartSupport.clickable(banner) != null);
        StartSupport.clickable(banner).performClick();
        ActivityCenterActivity center = StartSupport.next(ActivityCenterActivity.class);
        RecyclerView activities = center.findViewById(R.id.recycler_view);
        await(() -> activities.getChildCount() >= 2
                && StartSupport.pictureLoaded(activities.getChildAt(0).findViewById(R.id.banner_image)));
        StartSupport.screenshot(center.getWindow().getDecorView(), "home_activity_center");
        activities.getChildAt(0).performClick(); // 邀请有礼 opens the invite rewards screen
        InviteAwardActivity invite = StartSupport.next(InviteAwardActivity.class);
        StartSupport.screenshot(invite.getWindow().getDecorView(), "home_activity_invite");
        invite.finish();
        for (int i = 1; i < activities.getAdapter().getItemCount(); i++) { // the others open their pages on the server
            activities.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap a second later
            activities.findViewHolderForAdapterPosition(i).itemView.performClick();
            String url = StartSupport.started(CommonWebViewActivity.class).getStringExtra("url");
            try (java.io.InputStream page = new java.net.URL(url).openStream()) { // a title and a text
                assertTrue(url, new String(page.readAllBytes(), "UTF-8").matches("(?s).*<h3>[^<]+</h3><p>[^<]+</p>.*"));
            }
        }

        RecyclerView tips = new RecyclerView(main); // the family tips list as its layout binds it: a row each
        ObservableArrayList<FamilyTip> items = new ObservableArrayList<>();
        items.add(new FamilyTip());
        BindingAdapterForRecyclerView.setRecyclerViewAdapter(tips, LinearLayoutManager::new,
                c -> new DividerItemDecoration(c, DividerItemDecoration.VERTICAL), FindStarFamilyAdapter.create(), items);
        tips.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        tips.layout(0, 0, 360, 640);
        assertEquals(1, tips.getChildCount());

        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("GET home/personal/view"); // a pull to refresh whose request fails on the server
        SwipeRefreshLayout refresh = center.findViewById(R.id.refresh_layout);
        refresh.setRefreshing(true);
        center.onRefresh();
        await(() -> !refresh.isRefreshing()); // the spinner stops
        assertFalse(undelivered.toString(), undelivered.toString().contains("服务器错误"));
        BackendServer.stop(); // its routes are whole again at its next start
    }


    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> titles = new ArrayList<>();
        for (Object o : adapter.getData()) {
            titles.add(((FunRoomInfo) o).getTitle());
        }
        return titles;
    }
}
