package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.R;

import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.ui.im.actions.GiftAction;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J09: in a room and in a private chat the gift panel opens; a gift sent costs the sender its price and
 * counts on the receiver's gift wall (in a chat it also goes out as a gift message); a gift beyond the
 * balance costs nothing and brings the charge prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest {

    /** The chat's container, held as the chat panel holds it. */
    private Container chatPanel;

    @Test
    public void sendGiftInRoom() {
        long me = PlayTestSupport.login("13800000002"); // 800 gold
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        room.showGiftDialogForMic(); // the room's gift button
        PlayTestSupport.idle();
        GiftDialog panel = (GiftDialog) ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // the user picks the first gift (玫瑰, 10), the owner on mic, and taps send
        int roses = wallCount(10001L, "玫瑰");
        tap(panel.findViewById(R.id.gridView), 0);
        tap(panel.findViewById(R.id.mic_member_recycler_view), 0);
        panel.findViewById(R.id.btn_send).performClick();
        assertTrue(PlayTestSupport.until(() -> wallCount(10001L, "玫瑰") == roses + 1));
        assertEquals(before - 10, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);

        room.onSendGiftBtnClick(GiftModel.get().findGiftInfoById(5), 10001L, 1, "", false); // 1314: too dear
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("余额不足，是否充值")));
        assertEquals(before - 10, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);
    }

    @Test
    public void sendGiftInChat() {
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
