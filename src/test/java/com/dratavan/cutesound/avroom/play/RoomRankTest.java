/*
 * Three Robolectric tests of the room's rankings, run on the shared home activity held by
 * RoomTestSupport. The first logs in, enters room 10001, sends a gift, then opens the room's
 * contribution and hourly ranking dialogs and polls their texts until the gift shows. The second
 * shows week-star pages directly and after a saved-state restore. The third holds the ranking
 * pages in a recording host fragment and checks, in order, the tab indices and user taps they
 * report, including from a page restored from saved state.
 */
package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.fragment.OnIndexSelectedListener;
import com.dratavan.cutesound.avroom.fragment.OnUserClickListener;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialog;
import com.dratavan.cutesound.avroom.fragment.RoomRankHalfHourFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankRoomInsideFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankRoomInsideSubFragment;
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
        // The logged-in user is the gift's sender, so this name is the one the wealth ranking must
        // show.
        PlayTestSupport.login("13800000002"); // 阿杰
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        // as HomePartyRoomFragment.onSendGiftBtnClick: 3 roses (10 each) to the owner of room 10001
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 1, 10001L, 10001L, 3, 10, false, null));

        room.getView().findViewById(R.id.contribute_list).performClick(); // 贡献榜 in the room
        PlayTestSupport.idle();
        // The dialog lives in the room fragment's own manager, not its child manager, under its
        // class name as tag; a wrong manager or tag gives null here.
        RoomRankDialog rank = (RoomRankDialog) room.getFragmentManager().findFragmentByTag(RoomRankDialog.class.getName());
        // The bars make the name match only as a whole text between two others, never as part of a
        // longer text; until idles up to 100 times before giving up.
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(rank.getDialog()).contains("|阿杰|"))); // wealth: the sender
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(rank.getDialog()).contains("|小鹿|"))); // charm: the receiver
        assertTrue(StartSupport.screenshot(rank.getDialog().getWindow().getDecorView(), "play-room-rank").containsAll(List.of("阿杰", "30")));

        room.getView().findViewById(R.id.ll_hour_band).performClick(); // 小时榜 in the room
        PlayTestSupport.idle();
        // Like the contribution dialog, it is looked up in the room fragment's manager, but under
        // a fixed tag.
        HourRankDialogFragment hour = (HourRankDialogFragment) room.getFragmentManager().findFragmentByTag("hourranking");
        // The hourly ranking lists rooms, so the receiver's room must appear by its name.
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(hour.getDialog()).contains("小鹿的歌房")));
        // the time left until the full hour counts down (not 00:00)
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(hour.getDialog()).matches("(?s).*剩余[0-5]\\d:[0-5]\\d.*") && !PlayTestSupport.texts(hour.getDialog()).contains("剩余00:00")));
        StartSupport.screenshot(hour.getDialog().getWindow().getDecorView(), "play-hour-rank");
        // The rules dialog opens in the same manager as the hourly one, under the tag used below.
        hour.getDialog().findViewById(R.id.tips_button).performClick(); // 规则: the rules picture and a labelled close
        PlayTestSupport.idle();
        HourRankTipsDialogFragment tips = (HourRankTipsDialogFragment) room.getFragmentManager().findFragmentByTag("hourtips");
        // The close label is checked only once the rules picture has loaded, so the screenshot
        // shows the finished dialog.
        assertTrue(PlayTestSupport.until(() -> StartSupport.pictureLoaded(tips.getDialog().findViewById(R.id.tips_icon))));
        assertTrue(StartSupport.screenshot(tips.getDialog().getWindow().getDecorView(), "play-hour-rank-tips").contains("关闭"));
    }

    /** The week-star pages: a page made with rows shows them, and pages restored with the ranking get its rows. */
    @Test
    public void weekStarPagesShowTheirRows() {
        // Starts from a reset state so that whatever the first test left does not leak into this
        // one.
        RoomTestSupport.fresh();
        PlayTestSupport.login("13800000002");
        FragmentManager fm = RoomTestSupport.home.getSupportFragmentManager();
        ArrayList<RoomRankWeekStarRankInfo> rows = new ArrayList<>();
        rows.add(new RoomRankWeekStarRankInfo());
        rows.get(0).setNick("小鹿");
        Fragment page = RoomRankWeekStarSubFragment.newInstance(rows, null);
        // commitNow creates the view at once, so the poll below has a view to read.
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(page.getView()).contains("小鹿")));
        fm.beginTransaction().remove(page).commitNow();

        RoomRankWeekStarFragment first = new RoomRankWeekStarFragment();
        fm.beginTransaction().add(android.R.id.content, first).commitNow();
        PlayTestSupport.idle();
        // The state is saved while the fragment is still added; saving a removed fragment would
        // fail.
        Fragment.SavedState state = fm.saveFragmentInstanceState(first); // as the system keeps it for a recreation
        fm.beginTransaction().remove(first).commitNow();
        RoomRankWeekStarFragment again = new RoomRankWeekStarFragment();
        // The saved state must be set before the fragment is added for the restore to take effect.
        again.setInitialSavedState(state);
        fm.beginTransaction().add(android.R.id.content, again).commitNow();
        PlayTestSupport.idle();
        SparseArray<List<RoomRankWeekStarRankInfo>> ranking = new SparseArray<>();
        // The one ranking sits at key 0 and holds the same single-row list as the first page.
        ranking.append(0, rows);
        again.showRankList(ranking); // as RoomRankWeekStarPresenter hands the ranking over
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(again.getView()).contains("小鹿")));
    }

    /** A host of the rank pages: it hears their top tabs and the users tapped in them. */
    public static class RankHost extends Fragment implements OnIndexSelectedListener, OnUserClickListener {
        /**
         * Every report is appended in arrival order, and the assertions compare the whole list, so
         * both order and count matter.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            // The container needs this id because the pages are added into R.id.fm_content of the
            // host's child manager; without it the add finds no view.
            frame.setId(R.id.fm_content);
            return frame;
        }

        @Override
        public void onIndexSelected(int i) {
            heard.add("tab " + i);
        }

        @Override
        public void onUserClicked() {
            heard.add("user");
        }
    }

    /** The week-star, half-hour and in-room pages report a tapped top tab and a tapped user to the host holding them. */
    @Test
    public void rankPagesReportToTheirHost() {
        RoomTestSupport.fresh();
        PlayTestSupport.login("13800000002");
        // The host is added to the activity first, so that its view and its child manager exist
        // before any page is placed in it.
        RankHost host = new RankHost();
        RoomTestSupport.home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        RoomRankWeekStarFragment weekStar = new RoomRankWeekStarFragment();
        host.getChildFragmentManager().beginTransaction().add(R.id.fm_content, weekStar).commitNow();
        PlayTestSupport.idle();
        weekStar.getView().findViewById(R.id.tv_room_rank_in_room_tab).performClick(); // 房内榜
        weekStar.getView().findViewById(R.id.layout_room_rank_bottom_mine_info).performClick(); // the own rank bar
        // One tap on the in-room tab and one on the own rank bar gave exactly two reports.
        assertEquals(List.of("tab 2", "user"), host.heard);

        RoomRankHalfHourFragment halfHour = new RoomRankHalfHourFragment();
        // replace drops the week-star page, but the host's list keeps growing across pages.
        host.getChildFragmentManager().beginTransaction().replace(R.id.fm_content, halfHour).commitNow();
        PlayTestSupport.idle();
        halfHour.getView().findViewById(R.id.tv_room_rank_week_star_tab).performClick(); // 周星榜
        assertEquals(List.of("tab 2", "user", "tab 1"), host.heard);

        RoomRankRoomInsideFragment inside = new RoomRankRoomInsideFragment();
        host.getChildFragmentManager().beginTransaction().replace(R.id.fm_content, inside).commitNow();
        PlayTestSupport.idle();
        // The half-hour tab reports index 0, as the week-star tab reported 1.
        inside.getView().findViewById(R.id.tv_room_rank_half_hour_tab).performClick(); // 半小时榜
        // as a ranking list reports a tapped user to its page
        ((RoomRankRoomInsideSubFragment) inside.getChildFragmentManager().getFragments().get(0)).onUserClicked();
        // The sub page's call reaches the host as a user report after the tab report.
        assertEquals(List.of("tab 2", "user", "tab 1", "tab 0", "user"), host.heard);

        // The in-room page is still added here, which saving its state requires.
        Fragment.SavedState state = host.getChildFragmentManager().saveFragmentInstanceState(inside); // as kept for a recreation
        RoomRankRoomInsideFragment again = new RoomRankRoomInsideFragment();
        again.setInitialSavedState(state);
        // replace removes the original in-room page and adds the restored copy in its place.
        host.getChildFragmentManager().beginTransaction().replace(R.id.fm_content, again).commitNow();
        PlayTestSupport.idle();
        ((RoomRankRoomInsideSubFragment) again.getChildFragmentManager().getFragments().get(1)).onUserClicked();
        // Only the count is checked: the restored page's sub page adds one report to the five
        // before.
        assertEquals(6, host.heard.size());
    }
}
