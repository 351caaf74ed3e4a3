package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.vallatec.live.room.pk.spanroom.PkSpanResultDialog;
import com.vallatec.live.room.pk.spanroom.PkSpanRoomView;
import com.vallatec.live.room.pk.StarPkDialogFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomMainFragment;
import com.vallatec.live.room.pk.spanroom.StartSpanRoomPkDialogFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A room owner publishes a one-minute cross-room PK from the room's PK menu, after which the list offers
 * to cancel it; the owner of another room sees it in the cross-room list and joins it, and its PK menu then
 * refuses a new one; the first room then shows the running PK with its timer and both rooms' scores (a gift
 * sent to it counts), and when the minute is up its result dialog.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SpanRoomPkTest {

    @Test
    public void publishSeeAndJoin() {
        PlayTestSupport.login("13800000001");
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        SpanRoomMainFragment span = openSpanList(room);
        publish(span);
        assertTrue(PlayTestSupport.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // the list now holds this room's own invitation: the button offers to cancel it
        SpanRoomMainFragment mine = span;
        assertTrue(PlayTestSupport.until(() -> "取消".equals(((TextView) mine.getDialog().findViewById(R.id.pl)).getText().toString())));

        PlayTestSupport.login("13800000003"); // 糖糖, owner of another party room (a radio room offers no PK)
        HomePartyRoomFragment other = PlayTestSupport.enterRoom(10003L);
        span = openSpanList(other);
        RecyclerView list = span.getDialog().findViewById(R.id.b73);
        SpanRoomMainFragment theirs = span;
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(theirs.getDialog()).contains("小鹿的歌房")));
        StartSupport.screenshot(theirs.getDialog().getWindow().getDecorView(), "play-span-pk-list");
        list.getChildAt(1).performClick(); // the published PK under the list's header
        PlayTestSupport.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // 确认与该房间进行跨房PK？
        assertTrue(PlayTestSupport.until(() -> !theirs.isAdded())); // joined: the list closes
        assertTrue(!ShadowToast.showedToast("请先登录")); // nothing so far asked without the log-in
        pkMenu(other); // the PK runs in this room now: the menu's PK entry refuses
        assertTrue(PlayTestSupport.until(() -> "PK进行中，无法取消或重新发起".equals(ShadowToast.getTextOfLatestToast())));

        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 1, 10001L, 10003L, 2, 10, false, null)); // 2 roses sent in the other room

        PlayTestSupport.login("13800000001"); // back in the first room, the PK runs
        HomePartyRoomFragment first = PlayTestSupport.enterRoom(10001L);
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.child(first.getView(), PkSpanRoomView.class) != null));
        View running = RoomTestSupport.child(first.getView(), PkSpanRoomView.class);
        PlayTestSupport.idle();
        List<String> shown = StartSupport.screenshot(running, "play-span-pk");
        assertTrue(shown.toString(), shown.containsAll(List.of("0 ", "20 ", "小鹿", "糖糖")) // scores and the rooms' owners
                && shown.stream().anyMatch(t -> t.matches("00:[0-5][0-9]"))); // its minute counting down

        // the minute ends it: its result
        for (int i = 0; i < 10 && !ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PkSpanResultDialog); i++) {
            PlayTestSupport.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PkSpanResultDialog));
        }
        Dialog result = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PkSpanResultDialog).findFirst().get();
        shown = StartSupport.screenshot(result.getWindow().getDecorView(), "play-span-pk-result");
        assertTrue(shown.toString(), shown.containsAll(List.of("0 ", "20 ", "小鹿", "糖糖")));
        result.findViewById(R.id.bum).performClick(); // 关闭
        assertTrue(PlayTestSupport.until(() -> !result.isShowing()));
    }

    /** A room with its own PK published still joins another room's: the tapped row asks to join it. */
    @Test
    public void joinWhileOwnPublished() {
        PlayTestSupport.login("13800000001");
        publish(openSpanList(PlayTestSupport.enterRoom(10001L)));
        assertTrue(PlayTestSupport.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));

        PlayTestSupport.login("13800000003");
        SpanRoomMainFragment span = openSpanList(PlayTestSupport.enterRoom(10003L));
        publish(span);
        assertTrue(PlayTestSupport.until(() -> "取消".equals(((TextView) span.getDialog().findViewById(R.id.pl)).getText().toString())));
        RecyclerView list = span.getDialog().findViewById(R.id.b73);
        assertTrue(PlayTestSupport.until(() -> row(list, "小鹿的歌房") != null)); // under the own entry and the list's header
        row(list, "小鹿的歌房").performClick();
        PlayTestSupport.idle();
        String asked = PlayTestSupport.texts(ShadowDialog.getLatestDialog());
        assertTrue(asked, asked.contains("确认与该房间进行跨房PK？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(PlayTestSupport.until(() -> !span.isAdded())); // joined: the list closes
    }

    /** The list's row that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (RoomTestSupport.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The room's PK entry (StarPkDialogFragment, from the room's menu), then its cross-room button. */
    private static SpanRoomMainFragment openSpanList(HomePartyRoomFragment room) {
        pkMenu(room);
        StarPkDialogFragment star = (StarPkDialogFragment) room.getChildFragmentManager().findFragmentByTag("start");
        star.getDialog().findViewById(R.id.bz_).performClick();
        PlayTestSupport.idle();
        return (SpanRoomMainFragment) room.getChildFragmentManager().findFragmentByTag("spanroom");
    }

    /** The room's menu (icon_more), then its PK模式. */
    private static void pkMenu(HomePartyRoomFragment room) {
        room.getView().findViewById(R.id.icon_more).performClick();
        PlayTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK模式");
        PlayTestSupport.idle();
    }

    private static void publish(SpanRoomMainFragment span) {
        span.getDialog().findViewById(R.id.pl).performClick();
        PlayTestSupport.idle();
        StartSpanRoomPkDialogFragment start = find(span.getChildFragmentManager(), StartSpanRoomPkDialogFragment.class);
        ((android.widget.SeekBar) start.getDialog().findViewById(R.id.b8m)).setProgress(1); // one minute
        StartSupport.screenshot(start.getDialog().getWindow().getDecorView(), "play-span-pk-start");
        start.getDialog().findViewById(R.id.pe).performClick();
        PlayTestSupport.idle();
    }

    /** Clicks the view under root that shows this text. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
