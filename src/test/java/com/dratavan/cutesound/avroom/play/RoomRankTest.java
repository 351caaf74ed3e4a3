package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertTrue;


import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialog;
import com.dratavan.cutesound.avroom.fragment.RoomRankWeekStarFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankWeekStarSubFragment;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.vallatec.live.room.hourRank.HourRankDialogFragment;
import com.vallatec.live.room.hourRank.HourRankTipsDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a gift in the room, its wealth and charm rankings show sender and receiver with the gift's value, the hourly ranking the room. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RoomRankTest {

    @Test
    public void rankingsFollowTheGift() {
        PlayTestSupport.login("13800000002"); // 阿杰
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        // as HomePartyRoomFragment.onSendGiftBtnClick: 3 roses (10 each) to the owner of room 10001
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 1, 10001L, 10001L, 3, 10, false, null));

        room.getView().findViewById(R.id.contribute_list).performClick(); // 贡献榜 in the room
        PlayTestSupport.idle();
        RoomRankDialog rank = (RoomRankDialog) room.getFragmentManager().findFragmentByTag(RoomRankDialog.class.getName());
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(rank.getDialog()).contains("|阿杰|"))); // wealth: the sender
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(rank.getDialog()).contains("|小鹿|"))); // charm: the receiver
        assertTrue(StartSupport.screenshot(rank.getDialog().getWindow().getDecorView(), "play-room-rank").containsAll(List.of("阿杰", "30")));

        room.getView().findViewById(R.id.ll_hour_band).performClick(); // 小时榜 in the room
        PlayTestSupport.idle();
        HourRankDialogFragment hour = (HourRankDialogFragment) room.getFragmentManager().findFragmentByTag("hourranking");
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(hour.getDialog()).contains("小鹿的歌房")));
        // the time left until the full hour counts down (not 00:00)
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(hour.getDialog()).matches("(?s).*剩余[0-5]\\d:[0-5]\\d.*") && !PlayTestSupport.texts(hour.getDialog()).contains("剩余00:00")));
        StartSupport.screenshot(hour.getDialog().getWindow().getDecorView(), "play-hour-rank");
        hour.getDialog().findViewById(R.id.tips_button).performClick(); // 规则: the rules picture and a labelled close
        PlayTestSupport.idle();
        HourRankTipsDialogFragment tips = (HourRankTipsDialogFragment) room.getFragmentManager().findFragmentByTag("hourtips");
        assertTrue(PlayTestSupport.until(() -> StartSupport.pictureLoaded(tips.getDialog().findViewById(R.id.tips_icon))));
        assertTrue(StartSupport.screenshot(tips.getDialog().getWindow().getDecorView(), "play-hour-rank-tips").contains("关闭"));
    }

    /** The week-star pages: a page made with rows shows them, and pages restored with the ranking get its rows. */
    @Test
    public void weekStarPagesShowTheirRows() {
        RoomTestSupport.fresh();
        PlayTestSupport.login("13800000002");
        FragmentManager fm = RoomTestSupport.home.getSupportFragmentManager();
        ArrayList<RoomRankWeekStarRankInfo> rows = new ArrayList<>();
        rows.add(new RoomRankWeekStarRankInfo());
        rows.get(0).setNick("小鹿");
        Fragment page = RoomRankWeekStarSubFragment.newInstance(rows, null);
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(page.getView()).contains("小鹿")));
        fm.beginTransaction().remove(page).commitNow();

        RoomRankWeekStarFragment first = new RoomRankWeekStarFragment();
        fm.beginTransaction().add(android.R.id.content, first).commitNow();
        PlayTestSupport.idle();
        Fragment.SavedState state = fm.saveFragmentInstanceState(first); // as the system keeps it for a recreation
        fm.beginTransaction().remove(first).commitNow();
        RoomRankWeekStarFragment again = new RoomRankWeekStarFragment();
        again.setInitialSavedState(state);
        fm.beginTransaction().add(android.R.id.content, again).commitNow();
        PlayTestSupport.idle();
        SparseArray<List<RoomRankWeekStarRankInfo>> ranking = new SparseArray<>();
        ranking.append(0, rows);
        again.showRankList(ranking); // as RoomRankWeekStarPresenter hands the ranking over
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(again.getView()).contains("小鹿")));
    }
}
