package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImServer;
import com.vallatec.live.room.pk.inroom.PkInroomManager;
import com.vallatec.live.room.pk.inroom.StartJoinDialogFragment;
import com.vallatec.live.room.pk.inroom.rank.PkRankMiniView;
import com.vallatec.live.room.pk.inroom.rank.PkRankWinnerDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The room owner opens the in-room PK from the room's menu (PK模式), sets a one-minute ranked PK,
 * is refused a PK with nobody picked (请至少选择2个玩家), then
 * invites a listener of the room, who accepts on their phone; the owner joins it too and publishes it:
 * the room shows the running PK with a gift's score; the owner ends it from the menu, and the room shows its result.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp") // a phone's size: the running PK below the seats
public class RoomPkTest {

    @Test
    public void inviteAcceptRunAndResult() {
        long other = PlayTestSupport.login("13800000002");
        long me = PlayTestSupport.login("13800000001");
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        enterAs(other, roomId);

        room.getView().findViewById(R.id.icon_more).performClick();
        PlayTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK模式");
        PlayTestSupport.idle();
        DialogFragment star = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("start");
        StartSupport.screenshot(star.getDialog().getWindow().getDecorView(), "play-room-pk-menu");
        star.getDialog().findViewById(R.id.bqb).performClick(); // 房内PK
        PlayTestSupport.idle();
        DialogFragment setup = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("startInroom");
        ((android.widget.SeekBar) setup.getDialog().findViewById(R.id.b8m)).setProgress(1); // one minute
        StartSupport.screenshot(setup.getDialog().getWindow().getDecorView(), "play-room-pk-setup");
        setup.getDialog().findViewById(R.id.pe).performClick();
        PlayTestSupport.idle();
        StartJoinDialogFragment join = (StartJoinDialogFragment) room.getChildFragmentManager().findFragmentByTag("join");
        RecyclerView online = join.getDialog().findViewById(R.id.b6l);
        assertTrue(PlayTestSupport.until(() -> online.getAdapter().getItemCount() > 0));
        assertTrue(join.getDialog().findViewById(R.id.b6k).isShown() && !online.isShown()); // the on-mic players first
        join.getDialog().findViewById(R.id.pe).performClick(); // 发布PK with nobody picked: refused, the dialog stays
        assertTrue(PlayTestSupport.until(() -> "请至少选择2个玩家".equals(ShadowToast.getTextOfLatestToast())) && join.isAdded());
        join.getDialog().findViewById(R.id.pc).performClick(); // 邀请在线用户
        PlayTestSupport.idle();
        row(online, "阿杰").performClick(); // 邀请 the listener
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(online).contains("已邀请"))); // the list redraws each second
        row(online, "小鹿").performClick(); // the owner joins it too
        PlayTestSupport.idle();
        // on the listener's phone the invitation is accepted: InvitePkDialogFragment's reply to the invite's pk
        InvitePkAttachment.DataInfo agree = new InvitePkAttachment.DataInfo(PkInroomManager.getInstance().pkId,
                AvRoomDataManager.get().getRoomId(), String.valueOf(me), String.valueOf(other));
        ImServer.get().sendRoomMessageAs(roomId, String.valueOf(other), new InvitePkAttachment(7003, agree).toJson(false));
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(online).stream().filter("解除"::equals).count() == 2)); // both accepted
        List<String> shown = StartSupport.screenshot(join.getDialog().getWindow().getDecorView(), "play-room-pk-join");
        assertTrue(shown.toString(), shown.containsAll(List.of("小鹿", "阿杰", "已接受", "解除")));
        assertTrue(shown.toString(), shown.stream().filter("发布PK"::equals).count() == 1 && !shown.contains("1麦"));
        join.getDialog().findViewById(R.id.pg).performClick(); // 发布PK
        assertTrue(PlayTestSupport.until(() -> !join.isAdded()));

        // the running PK: shown in the room after its start animation
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.child(room.getView(), PkRankMiniView.class) != null
                && RoomTestSupport.child(room.getView(), PkRankMiniView.class).isShown()));
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 1, other, 10001L, 2, 10, false, null)); // 2 roses to the listener
        View screen = room.getActivity().getWindow().getDecorView();
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(screen).contains("20"))); // the listener's score
        shown = StartSupport.screenshot(screen, "play-room-pk");
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("00:[0-5][0-9]"))); // scores, its minute
        View pk = room.getView().findViewById(R.id.pk_container), frame = (View) pk.getParent(); // the PK and the room it may take
        int[] at = new int[2], column = new int[2];
        frame.getLocationOnScreen(at);
        for (int id : new int[]{R.id.contribute_list, R.id.ll_hour_band}) { // 贡献榜 and 小时榜 stay uncovered
            room.getView().findViewById(id).getLocationOnScreen(column);
            assertTrue(at[0] + frame.getWidth() <= column[0] && pk.getRight() <= frame.getWidth());
        }
        // the owner ends it at once from the room's menu: the result by the scores so far
        room.getView().findViewById(R.id.icon_more).performClick();
        PlayTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK模式");
        PlayTestSupport.idle();
        DialogFragment end = (DialogFragment) room.getChildFragmentManager().findFragmentByTag("start");
        RoomTestSupport.clickText(end.getDialog().getWindow().getDecorView(), "结束当前房内PK");
        PlayTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // 确认要立即进行PK结算？
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PkRankWinnerDialog && d.isShowing())));
        Dialog result = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PkRankWinnerDialog && d.isShowing()).findFirst().get();
        shown = StartSupport.screenshot(result.getWindow().getDecorView(), "play-room-pk-result");
        assertTrue(shown.toString(), shown.containsAll(List.of("阿杰", "20")));
        assertTrue(!ShadowToast.showedToast("请先登录")); // the invitation and the PK asked nothing without the log-in
    }

    /** The invite button of the online list's row that shows this name. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (RoomTestSupport.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i).findViewById(R.id.ph);
            }
        }
        throw new AssertionError(name);
    }

    /** The other user's own IM client enters the room's chat room. */
    static void enterAs(long uid, String roomId) {
        UserInfo user = PlayTestSupport.await(UserModel.get().getUserInfo(uid, true));
        ImClient.use("peer-" + uid);
        try {
            NIMClient.syncRequest(NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(uid), "t" + uid)));
            EnterChatRoomData enter = new EnterChatRoomData(roomId);
            enter.setNick(user.getNick());
            enter.setAvatar(user.getAvatar());
            NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).enterChatRoomEx(enter, 1));
        } finally {
            ImClient.use("default");
        }
        PlayTestSupport.idle();
    }
}
