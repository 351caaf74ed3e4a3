package com.dratavan.cutesound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.home.fragment.PersonHomeFragment;
import com.dratavan.cutesound.room.view.RoomFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J04: the home tab (RoomFragment, as MainActivity shows it) lists the rooms the backend holds, and
 * picking one starts AVRoomActivity for that room.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomListTest {

    /** Hosts the first tab the way MainActivity does: a new RoomFragment in the content area. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RoomFragment()).commitNow();
        }
    }

    @Before
    public void login() {
        BackendServer.start();
        boolean[] done = {false};
        AuthModel.get().login("13800000002", "123456").subscribe((s, e) -> done[0] = true);
        await(() -> done[0]);
    }

    @Test
    public void roomListShowsBackendRoomsAndPickOpensTheRoom() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RoomFragment tab = (RoomFragment) host.getSupportFragmentManager().getFragments().get(0);
        PersonHomeFragment home = (PersonHomeFragment) tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = home.getView().findViewById(R.id.room_recycler);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> adapter.getData().size() >= 2);

        List<String> titles = new ArrayList<>();
        for (Object o : adapter.getData()) {
            titles.add(((FunRoomInfo) o).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("小鹿的歌房") && titles.contains("深夜电台"));

        FunRoomInfo picked = (FunRoomInfo) adapter.getData().get(1);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AVRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picked.getUid(), next.getLongExtra("ROOM_UID", 0));
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
