/*
 * Drives the app under Robolectric against freshly reset stub servers to test order requests.
 * orderScreen logs in as 13800000002 and has the IM stub push two order notifications to account
 * 10002. It then checks the count on the message tab and opens the order screen through the tab's
 * order button. grab taps one row's join button and runs the main looper. The two tests differ
 * only in whether the settings dialog switches the auto-reply on before the grab. The first test
 * reads the reply back through the orderer's recent contact, fetched by peerRecent.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.home.activity.OrderGrabActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * From the start: order requests pushed by the server (custom notification 60/601) show as a count on
 * the message tab and as rows on the order-grab screen it opens; with the auto-reply set in the screen's
 * settings, grabbing an order sends the reply text to the orderer and lowers the count; without it, grabbing
 * opens the chat with the orderer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderGrabTest {

    @Before
    public void setUp() {
        freshServers();
        OrderGrabMsgListUtil.getInstance().getMsgList().clear(); // the app's process starts anew: no orders kept
        // Clearing the list alone would leave the unread count, and the count assertion of exactly
        // 2 needs both emptied.
        OrderGrabMsgListUtil.getInstance().cleanUnReadMsgCount();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    /**
     * Builds the notification body: uid, erbanNo and createTime go in as JSON strings and avatar
     * is empty. erbanNo is 800000 plus the uid, so uid 10001 gives "810001" and 10003 gives
     * "810003".
     */
    private static String order(long uid, String nick) {
        return "{\"first\":60,\"second\":601,\"data\":{\"uid\":\"" + uid + "\",\"nick\":\"" + nick + "\",\"avatar\":\"\",\"erbanNo\":\""
                + (800000 + uid) + "\",\"gender\":1,\"createTime\":\"" + System.currentTimeMillis() + "\"}}";
    }

    /** Home, two orders pushed, message tab (count 2), its order button: the order screen with both rows. */
    private static OrderGrabActivity orderScreen(String screenshot) {
        // The phone number logs in the receiving account 10002, the target of both notifications
        // below.
        MainActivity main = startAs("13800000002");
        PayModel.get(); // made at start-up (XChatApplication); it hears the server's pushes
        // The sender account passed to the stub matches the uid inside the payload, so the orderer
        // can be reached by that account later.
        ImServer.get().sendCustomNotification("10001", "10002", order(10001, "小鹿"));
        ImServer.get().sendCustomNotification("10003", "10002", order(10003, "糖糖"));
        // The pushes are handled asynchronously, so the test waits until both are counted before
        // reading the tab.
        await(() -> OrderGrabMsgListUtil.getInstance().getUnReadMsgCount() == 2);
        View tab = msgTab(main).getView();
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_msg_order_count)).getText().toString());
        tab.findViewById(R.id.home_msg_order_grab).performClick();
        OrderGrabActivity screen = StartSupport.next(OrderGrabActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_center);
        // The rows are bound after the screen starts, so the test waits until both are laid out
        // before any row is tapped.
        await(() -> list.getChildCount() == 2);
        if (screenshot != null) {
            List<String> texts = StartSupport.screenshot(screen.getWindow().getDecorView(), screenshot);
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("糖糖", "小鹿"))); // newest first
        }
        return screen;
    }

    /**
     * row is a child index of the visible list. With the newest order first, index 0 is 10003's
     * order and index 1 is 10001's.
     */
    private static void grab(OrderGrabActivity screen, int row) {
        ((RecyclerView) screen.findViewById(R.id.rv_center)).getChildAt(row).findViewById(R.id.iv_join).performClick();
        StartSupport.idle();
    }

    /** What 小鹿's phone lists for the chat with 10002. */
    private static RecentContact peerRecent() {
        try {
            // Queries the recent contact as account 10001, on its side of the chat with 10002. The
            // checked exception from asOtherUser is rethrown unchecked so the helper can be called
            // inside an await lambda.
            return asOtherUser("10001", () -> NIMClient.getService(MsgService.class).queryRecentContact("10002", SessionTypeEnum.P2P));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void grabbedOrderIsAnsweredWithTheAutoReply() throws Exception {
        OrderGrabActivity screen = orderScreen("msg-order-grab");
        // The title bar's action button is found by its TitleBar.Action tag; tapping it opens the
        // settings dialog fetched next.
        find(screen.findViewById(R.id.title_bar), v -> v.getTag() instanceof TitleBar.Action).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        StartSupport.idle(); // its bindings apply
        // Switches the auto-reply on; without this tap the grab takes the chat-opening path
        // checked by the other test.
        settings.findViewById(R.id.cb_reply).performClick();
        ((EditText) settings.findViewById(R.id.et_reply)).setText("你好，马上来");
        List<String> texts = StartSupport.screenshot(settings.getWindow().getDecorView(), "msg-order-grab-settings");
        // "6/30" is the length counter: the reply "你好，马上来" has 6 characters out of a limit of 30.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("开启抢单", "自动回复", "6/30")));
        settings.findViewById(R.id.tv_reply_confirm).performClick();
        // Waiting for the dialog to close ensures the confirmed settings are in place before the
        // grab.
        await(() -> !settings.isShowing());

        grab(screen, 1); // 小鹿's order
        // Grabbing one of the two orders lowers the count from 2 to 1.
        assertEquals(1, OrderGrabMsgListUtil.getInstance().getUnReadMsgCount());
        // A one-element array lets the await lambda keep the contact it found.
        RecentContact[] reply = {null};
        await(() -> (reply[0] = peerRecent()) != null);
        assertEquals("你好，马上来", reply[0].getContent());
    }

    @Test
    public void withoutAutoReplyGrabbingOpensTheChat() throws Exception {
        OrderGrabActivity screen = orderScreen(null);
        grab(screen, 0); // 糖糖's order
        // Row 0 is the newest order, from 10003, so the chat is started with that account as its
        // "account" extra.
        assertEquals("10003", StartSupport.started(NimP2PMessageActivity.class).getStringExtra("account"));
        assertEquals(1, OrderGrabMsgListUtil.getInstance().getUnReadMsgCount());
    }
}
