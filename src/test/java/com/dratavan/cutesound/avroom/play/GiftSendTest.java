package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.R;

import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.gift.GiftListAdapter;
import com.dratavan.cutesound.ui.im.actions.GiftAction;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * In a room (from the start, the room tapped in the home list) the gift panel sends a gift to the two
 * seat holders, and in a private chat to the peer; a gift sent costs the sender its price, counts on the
 * receiver's gift wall and shows on the public screen (in a chat it goes out as a gift message); a gift
 * beyond the balance costs nothing and brings the charge prompt. The panel the room's guide opens shows the backpack
 * and, with no timed gift in it, keeps the tab and gift the user then chooses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class GiftSendTest {

    @After
    public void close() {
        StartSupport.close();
    }

    /** The chat's container, held as the chat panel holds it. */
    private Container chatPanel;

    @Test
    public void giftsToTwoSeatHoldersInRoom() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房"); // 800 gold
        RoomTestSupport.seatOther(10001L, 0); // the owner and 糖糖 sit on seats 1 and 2 (their phones)
        RoomTestSupport.seatOther(10003L, 1);
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(10002L)).goldNum;
        int roses = wallCount(10001L, "玫瑰") + wallCount(10003L, "玫瑰");

        room.findViewById(R.id.icon_room_send_gift).performClick(); // the room's gift button
        PlayTestSupport.idle();
        GiftDialog panel = (GiftDialog) ShadowDialog.getLatestDialog();
        StartSupport.screenshot(panel.getWindow().getDecorView(), "room-gift-panel");
        tap(panel.findViewById(R.id.gridView), 0); // 玫瑰, 10
        panel.findViewById(R.id.tv_all_mic).performClick(); // 全麦: both seat holders
        ShadowToast.reset(); // the logged-out start's own toast (its moments tab asks before the log-in) came before
        panel.findViewById(R.id.btn_send).performClick();
        assertTrue(PlayTestSupport.until(() -> wallCount(10001L, "玫瑰") + wallCount(10003L, "玫瑰") == roses + 2));
        assertEquals(before - 20, PlayTestSupport.await(PayModel.get().getWalletInfo(10002L)).goldNum, 0.001);
        panel.dismiss();
        View messages = room.findViewById(R.id.message_view); // the public screen shows new lines in batches
        assertTrue(PlayTestSupport.until(() -> String.join("|", RoomTestSupport.texts(messages)).contains("全麦打赏 玫瑰")));
        assertTrue(!ShadowToast.showedToast("请先登录"));
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-gifts-sent");

        HomePartyRoomFragment game = RoomTestSupport.fragment(room, HomePartyRoomFragment.class);
        game.onSendGiftBtnClick(GiftModel.get().findGiftInfoById(5), 10001L, 1, "", false); // 1314: too dear
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("余额不足，是否充值")));
        assertEquals(before - 20, PlayTestSupport.await(PayModel.get().getWalletInfo(10002L)).goldNum, 0.001);

        room.finish(); // back in the room, which now has gifts: its top sender shows beside the seats
        AVRoomActivity again = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        View sender = again.findViewById(R.id.top_sender_layout);
        assertTrue(PlayTestSupport.until(sender::isShown));
        StartSupport.screenshot(again.getWindow().getDecorView(), "room-top-sender");
        RecyclerView seats = RoomTestSupport.child(again.findViewById(R.id.micro_view), RecyclerView.class);
        for (int i = 0; i < seats.getChildCount(); i++) {
            assertTrue(i + "", !overlap(sender, seats.getChildAt(i).findViewById(R.id.micro_layout)));
        }
        assertTrue(!overlap(sender, again.findViewById(R.id.message_view)));
    }

    @Test
    public void panelAfterTheGuideKeepsTheChosenGift() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房"); // no gift in the backpack
        RoomTestSupport.fragment(room, HomePartyRoomFragment.class).showGiftDialog(); // as the room's guide ends it
        RoomTestSupport.idleFor(1500); // the panel turns to the backpack
        GiftDialog panel = (GiftDialog) ShadowDialog.getLatestDialog();
        assertEquals(GiftDialog.TAB_KNAP, panel.tabType);
        panel.findViewById(R.id.tv_normal_gift_tab).performClick(); // the user goes to the gifts and picks 玫瑰
        tap(panel.findViewById(R.id.gridView), 0);
        RoomTestSupport.idleFor(3000);
        assertEquals(GiftDialog.TAB_NORMAL, panel.tabType);
        assertEquals(0, ((GiftListAdapter) ((RecyclerView) panel.findViewById(R.id.gridView)).getAdapter()).getSelectedPosition());
    }

    /** Whether the two views overlap on the screen. */
    private static boolean overlap(View a, View b) {
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        return p[0] < q[0] + b.getWidth() && q[0] < p[0] + a.getWidth() && p[1] < q[1] + b.getHeight() && q[1] < p[1] + a.getHeight();
    }

    @Test
    public void sendGiftInChat() {
        RoomTestSupport.fresh();
        long me = PlayTestSupport.login("13800000002"); // 800 gold
        GiftModel.get(); // the gift list loads on first use (the room does this as it opens)
        PlayTestSupport.idle();
        Activity chat = RoomTestSupport.home; // the program's main screen hosts the chat here
        List<IMMessage> sent = new ArrayList<>();
        GiftAction action = new GiftAction(); // MainActivity puts it in every private chat's actions
        chatPanel = new Container(chat, "10001", SessionTypeEnum.P2P, new ChatHost(sent)); // the action keeps it weakly
        action.setContainer(chatPanel);
        action.onClick();
        PlayTestSupport.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof GiftDialog && d.isShowing()));
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        int hearts = wallCount(10001L, "爱心");

        action.onSendGiftBtnClick(GiftModel.get().findGiftInfoById(3), 10001L, 2, "", false); // 2 × 爱心 (66)
        assertTrue(PlayTestSupport.until(() -> !sent.isEmpty())); // the gift message goes to the chat
        assertEquals(before - 132, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);
        assertEquals(hearts + 2, wallCount(10001L, "爱心"));

        action.onSendGiftBtnClick(GiftModel.get().findGiftInfoById(5), 10001L, 1, "", false); // 1314: too dear
        assertTrue(PlayTestSupport.until(() -> chat.getFragmentManager().findFragmentByTag("charge") != null));
        assertEquals(1, sent.size());
    }

    /** The user's tap on a row of a list in the panel. */
    private static void tap(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** How many of a gift the user's gift wall counts. */
    private static int wallCount(long uid, String gift) {
        for (GiftWallInfo w : PlayTestSupport.await(UserModel.get().requestUserGiftWall(uid, 2))) {
            if (gift.equals(w.getGiftName())) {
                return w.getReciveCount();
            }
        }
        return 0;
    }

    /** The chat's side: what the input panel's host does with a message the action sends. */
    private static final class ChatHost implements ModuleProxy {
        private final List<IMMessage> sent;

        ChatHost(List<IMMessage> sent) {
            this.sent = sent;
        }

        public boolean sendMessage(IMMessage msg, int code) {
            return sent.add(msg);
        }

        public void onInputPanelExpand() { }

        public void shouldCollapseInputPanel() { }

        public boolean isLongClickEnabled() {
            return true;
        }

        public void onItemFooterClick(IMMessage message) { }

        public boolean isNeedBindPhone() {
            return false;
        }

        public void sendMsg(int code) { }

        public boolean cameraPermission() {
            return false;
        }

        public void onResendMsg(IMMessage message) { }
    }
}
