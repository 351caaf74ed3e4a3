package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.home.weight.GuardDialogFragment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.pay.PayModel;

import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialog;
import com.dratavan.cutesound.avroom.fragment.RoomGuardFragment;
import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * In the seed's radio room (深夜电台, type 5) with the host on the host mic, a listener taps a seat:
 * without a guard the guard dialog opens; the bronze guard is bought (gold goes) and, entering again, the buyer
 * shows in the room ranking's guard list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class GuardTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void guardBoughtInRadioRoomShowsInGuardRanking() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "深夜电台"); // 小鹿, 5000 gold
        assertTrue(AvRoomDataManager.get().isRadioChannel());
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(10001L)).goldNum;

        RoomTestSupport.seatOther(10002L, -1); // the host 阿杰 is on the host mic (his phone)
        RoomTestSupport.tapSeat(room, 1, R.id.up_image); // a seat: "是否确定上麦？"
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        HomePartyRoomFragment game = RoomTestSupport.fragment(room, HomePartyRoomFragment.class);
        assertTrue(PlayTestSupport.until(() -> game.getChildFragmentManager().findFragmentByTag(GuardDialogFragment.class.getName()) != null));
        GuardDialogFragment dialog = (GuardDialogFragment) game.getChildFragmentManager()
                .findFragmentByTag(GuardDialogFragment.class.getName());
        ViewPager pager = dialog.getDialog().findViewById(R.id.vp_guard);
        pager.setCurrentItem(3); // 青铜守护
        PlayTestSupport.idle();
        StartSupport.screenshot(dialog.getDialog().getWindow().getDecorView(), "room-guard-dialog");
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (RoomTestSupport.texts(pager.getChildAt(i)).contains("青铜守护位")) {
                page = pager.getChildAt(i);
            }
        }

        page.findViewById(R.id.btn_topUP).performClick();
        assertTrue(PlayTestSupport.until(() -> "开通成功，快上麦互动叭～".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before - 100, PlayTestSupport.await(PayModel.get().getWalletInfo(10001L)).goldNum, 0.001);
        StartSupport.close(); // the listener leaves; entering again the room fetches its guard ranking

        room = RoomTestSupport.enterFromHome("13800000001", "深夜电台");
        room.findViewById(R.id.contribute_list).performClick(); // the room ranking: its guard tab
        PlayTestSupport.idle();
        RoomRankDialog ranks = (RoomRankDialog) RoomTestSupport.fragment(room, HomePartyRoomFragment.class).getFragmentManager()
                .findFragmentByTag(RoomRankDialog.class.getName());
        RoomTestSupport.clickText(ranks.getDialog().getWindow().getDecorView(), "守护榜");
        RoomGuardFragment guards = RoomTestSupport.fragment(room, RoomGuardFragment.class);
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(guards.getView()).contains("青铜守护：")));
        StartSupport.screenshot(ranks.getDialog().getWindow().getDecorView(), "room-guard-rank");
        assertTrue(RoomTestSupport.texts(guards.getView()).contains("小鹿"));
    }
}
