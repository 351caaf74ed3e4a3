/*
 * Checks sending a gift in a private chat right after the app starts, without entering a room.
 * Another IM user first sends a text so that a recent row exists. Tapping that row opens the chat,
 * and the chat's gift button then opens the gift panel twice. After each send, the test polls the
 * peer's message history until the number of custom messages equals the number of gifts sent.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.stub.backend.BackendServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A gift in a private chat on a fresh start (no room entered): the backend runs before the app starts, as
 * on a phone, so the gift list the app asks at its start has come; the chat's gift button opens the panel
 * twice and each time a gift reaches the peer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatGiftTest {

    /**
     * The backend is started once for the class, before any test starts the app, so it is ready
     * when the app requests the gift list at startup.
     */
    @BeforeClass
    public static void backendBeforeTheApp() {
        BackendServer.start();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    @Test
    public void aFreshLogInsFirstChatGiftOpensThePanelAndSendsTwoGifts() throws Exception {
        // Logs in, opens the message tab and keeps the recent-contacts list.
        RecyclerView recents = (RecyclerView) page(msgTab(startAs("13800000002")), RecentListFragment.class).getView();
        // As 10001, sends a text to 10002 so that the recent list gets a row to tap.
        asOtherUser("10001", () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "晚上好"), false));
        tapFirstRow(recents);
        NimP2PMessageActivity chat = StartSupport.next(NimP2PMessageActivity.class);
        for (int i = 1; i <= 2; i++) {
            ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(1).performClick(); // the gift button
            StartSupport.idle();
            GiftDialog panel = StartSupport.shown(GiftDialog.class);
            if (i == 1) {
                assertTrue(StartSupport.screenshot(panel.getWindow().getDecorView(), "msg-chat-gift-panel").contains("赠送"));
            }
            View grid = panel.findViewById(R.id.gridView);
            // The grid is measured at 1080 wide and up to 1920 tall, then laid out by hand, so
            // that position 0 has a view holder to tap.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            ((RecyclerView) grid).findViewHolderForAdapterPosition(0).itemView.performClick(); // 玫瑰
            panel.findViewById(R.id.btn_send).performClick();
            // The round number is copied into a local because the lambda can only capture an
            // effectively final value.
            int sent = i;
            await(() -> gifts() == sent);
            // The panel is dismissed so that the next round's tap opens it afresh.
            panel.dismiss();
            StartSupport.idle();
        }
    }

    /** The gift messages the peer (10001) has from 10002. */
    private static int gifts() {
        try {
            return asOtherUser("10001", () -> (int) NIMClient.syncRequest(NIMClient.getService(MsgService.class).queryMessageListEx(
                    MessageBuilder.createEmptyMessage("10002", SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 20, true))
                    .data.stream().filter(m -> m.getMsgType() == MsgTypeEnum.custom).count());
        } catch (Exception e) {
            // A checked exception is rethrown as an AssertionError so that this method can be used
            // inside a BooleanSupplier.
            throw new AssertionError(e);
        }
    }
}
