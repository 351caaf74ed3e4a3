package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.stub.ImServer;
import com.vallatec.live.room.pk.inroom.PkInroomManager;
import com.vallatec.live.room.pk.inroom.StartJoinDialogFragment;
import com.vallatec.live.room.pk.inroom.team.PkTeamLiveView;
import com.vallatec.live.room.pk.inroom.team.PkTeamResultDialog;
import com.vallatec.live.room.pk.inroom.team.PkTeamTieDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Team mode: the room owner sets up a team PK, puts himself in the red team and invites a listener into the
 * blue team, who accepts; the room shows both teams, a gift raises the blue score, the owner ends it early from
 * the room's menu and the result names the winning team (or, tied, shows both).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp") // a phone's height: the running PK below the seats
public class RoomTeamPkTest {

    @Test
    public void teamsRunEndEarlyAndResult() {
        HomePartyRoomFragment room = startTeamPk();
        PkTeamLiveView live = RoomTestSupport.child(room.getView(), PkTeamLiveView.class);
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 1, other, 10001L, 2, 10, false, null)); // 2 roses to the blue player
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(live).contains("20 "))); // the blue score
        StartSupport.screenshot(room.getActivity().getWindow().getDecorView(), "play-room-team-pk");
        List<String> shown = RoomTestSupport.texts(live);
        assertTrue(shown.toString(), shown.containsAll(List.of("小鹿", "阿杰", "0 ", "20 ", "差距为20")));

        endNow(room);
        assertTrue(PlayTestSupport.until(() -> shown(PkTeamResultDialog.class) != null));
        Dialog result = shown(PkTeamResultDialog.class);
        shown = StartSupport.screenshot(result.getWindow().getDecorView(), "play-room-team-pk-result");
        assertTrue(shown.toString(), shown.containsAll(List.of("蓝方获胜", "阿杰", "20")));
        result.findViewById(R.id.bum).performClick(); // 关闭
        assertFalse(result.isShowing());
    }

    /** Two teams with the same score (none sent a gift) both win: the tie dialog shows both teams. */
    @Test
    public void tiedTeamsGetTheTieDialog() {
        HomePartyRoomFragment room = startTeamPk();
        endNow(room);
        assertTrue(PlayTestSupport.until(() -> shown(PkTeamTieDialog.class) != null));
        Dialog tie = shown(PkTeamTieDialog.class);
        List<String> shown = StartSupport.screenshot(tie.getWindow().getDecorView(), "play-room-team-pk-tie");
        assertTrue(shown.toString(), shown.containsAll(List.of("小鹿", "阿杰", "0")));
        tie.findViewById(R.id.aan).performClick();
        assertFalse(tie.isShowing());
    }

    private long other;

    /**
     * From the room's menu (PK模式, 房内PK) the owner sets a one-minute team PK (组队赛), puts himself in the red team,
     * invites the listener into the blue team, who accepts on his phone, and publishes it; gives the room once the
     * running PK shows.
     */
    private HomePartyRoomFragment startTeamPk() {
        RoomTestSupport.fresh(); // whatever the other test left
        other = PlayTestSupport.login("13800000002");
        long me = PlayTestSupport.login("13800000001");
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        RoomPkTest.enterAs(other, roomId);

        openPkMenu(room);
        DialogFragment star = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("start");
        tap(star.getDialog(), R.id.bqb); // 房内PK
        DialogFragment setup = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("startInroom");
        tap(setup.getDialog(), R.id.bqo); // 组队赛
        ((android.widget.SeekBar) setup.getDialog().findViewById(R.id.b8m)).setProgress(1);
        tap(setup.getDialog(), R.id.pe);
        StartJoinDialogFragment join = (StartJoinDialogFragment) room.getChildFragmentManager().findFragmentByTag("join");
        RecyclerView online = join.getDialog().findViewById(R.id.b6l);
        assertTrue(PlayTestSupport.until(() -> online.getAdapter().getItemCount() > 0));
        tap(join.getDialog(), R.id.pc); // 邀请在线用户: the online list in place of the on-mic players
        tap(join.getDialog(), R.id.pn); // 选择队伍
        tap(join.getDialog(), R.id.pp); // 红队
        RoomPkTest.row(online, "小鹿").performClick(); // the owner plays in the red team
        tap(join.getDialog(), R.id.pn);
        tap(join.getDialog(), R.id.po); // 蓝队
        RoomPkTest.row(online, "阿杰").performClick(); // the listener is invited into the blue team
        PlayTestSupport.idle();
        InvitePkAttachment.DataInfo agree = new InvitePkAttachment.DataInfo(PkInroomManager.getInstance().pkId,
                AvRoomDataManager.get().getRoomId(), String.valueOf(me), String.valueOf(other));
        ImServer.get().sendRoomMessageAs(roomId, String.valueOf(other), new InvitePkAttachment(7003, agree).toJson(false));
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(online).stream().filter("解除"::equals).count() == 2));
        StartSupport.screenshot(join.getDialog().getWindow().getDecorView(), "play-room-team-pk-join");
        join.getDialog().findViewById(R.id.pg).performClick(); // 发布PK
        assertTrue(PlayTestSupport.until(() -> !join.isAdded()));
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.child(room.getView(), PkTeamLiveView.class) != null
                && RoomTestSupport.child(room.getView(), PkTeamLiveView.class).isShown()));
        return room;
    }

    /** While it runs, PK模式 offers to end it: 结束当前房内PK, confirmed. */
    private static void endNow(HomePartyRoomFragment room) {
        openPkMenu(room);
        DialogFragment star = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("start");
        assertTrue(PlayTestSupport.texts(star.getDialog()).contains("结束当前房内PK"));
        tap(star.getDialog(), R.id.bqb);
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    private static void openPkMenu(HomePartyRoomFragment room) {
        room.getView().findViewById(R.id.icon_more).performClick();
        PlayTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK模式");
        PlayTestSupport.idle();
    }

    /** Taps a view of the dialog (its clicks are debounced until the next frame). */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        PlayTestSupport.idle();
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null);
    }
}
