/*
 * Tests the chat message list and input panels without the full chat screen. A Host standing in
 * for the module proxy receives what the input hands over, sends it through NIM and adds it to the
 * list. Each test starts with a reset IM server, both accounts logged in and the default client
 * active. The panels are built from the inflated fragment layout, and the looper must be idled
 * before the history appears. A second test checks that the black list keeps only the accounts
 * still blocked.
 */
package com.dratavan.cutesound.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.avtivity.NimFriendModel;
import com.dratavan.cutesound.ui.im.input.NimInputPanel;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The chat screens' panels (NimMessageFragment's list and input): the list shows the chat's history and
 * what arrives, the send button hands the typed text to the host (code -200: private chat not checked
 * yet); the IM black list the chat settings read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatPanelsTest {

    /** The host's side: sends what the input hands over, as NimMessageFragment does once its checks pass. */
    static class Host implements ModuleProxy {
        /**
         * Records the code of every message the input hands over, in order.
         */
        final ArrayList<Integer> codes = new ArrayList<>();
        /**
         * The host's list and input are assigned after construction, and both must be set before
         * any send reaches this host.
         */
        NimMessageListPanelEx list;

        /**
         * Records the code, sends through the current IM client, then shows the message in the
         * list.
         */
        public boolean sendMessage(IMMessage msg, int code) {
            codes.add(code);
            NIMClient.getService(MsgService.class).sendMessage(msg, false);
            list.onMsgSend(msg);
            return true;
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

        /**
         * Sending by code is routed back to the input's send-button handler.
         */
        public void sendMsg(int code) {
            input.onTextMessageSendButtonPressed(code);
        }

        public boolean cameraPermission() {
            return false;
        }

        public void onResendMsg(IMMessage message) { }

        NimInputPanel input;
    }

    /**
     * Switches to the named IM client and logs that account in synchronously with a token built
     * from the account.
     */
    private static void login(String client, String account) {
        ImClient.use(client);
        NIMClient.syncRequest(NIMClient.getService(AuthService.class).login(new LoginInfo(account, "t" + account)));
    }

    @Before
    public void setUp() {
        // The server is reset first, so that no messages or black list entries carry over from
        // earlier tests.
        ImServer.get().reset();
        login("peer", "10001");
        // The default client is logged in last, so it stays the active client as 10002.
        login("default", "10002");
    }

    @After
    public void tearDown() {
        ImServer.get().reset();
        // Switches back to the default client so that a later test does not start on the peer
        // client.
        ImClient.use("default");
    }

    @Test
    public void historyIncomingAndSentTextShowInTheChat() {
        ImClient.use("peer");
        // The peer's message is sent before the panels exist, so it should appear as history.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "早"), false);
        ImClient.use("default");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.app_nim_message_fragment, null);
        Host host = new Host();
        Container container = new Container(activity, "10001", SessionTypeEnum.P2P, host);
        host.list = new NimMessageListPanelEx(container, root, null, false, true, 0);
        host.input = new NimInputPanel(container, root, new ArrayList<>());
        // Idling the main looper runs the list's history load before the count is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.messageListView)).getAdapter();
        assertEquals(1, adapter.getItemCount());

        ((EditText) root.findViewById(R.id.editTextMessage)).setText("你好");
        root.findViewById(R.id.buttonSendMessage).performClick();
        ((EditText) root.findViewById(R.id.editTextMessage)).setText("   ");
        // The second send's text is only spaces.
        root.findViewById(R.id.buttonSendMessage).performClick(); // blank: nothing is handed over
        // Only the "你好" message reaches the host.
        assertEquals(1, host.codes.size());
        assertEquals(-200, (int) host.codes.get(0));
        // The input is expected to be empty after the send.
        assertEquals("", ((EditText) root.findViewById(R.id.editTextMessage)).getText().toString().trim());
        // The list now holds two items: the history message plus the sent one.
        assertEquals(2, adapter.getItemCount());

        ImClient.use("peer");
        // On the peer side, the sent "你好" should be the single unread message.
        assertEquals(1, NIMClient.getService(MsgService.class).queryRecentContact("10002", SessionTypeEnum.P2P).getUnreadCount());
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在"), false);
        ImClient.use("default");
        // The newest message in the chat with 10001 is queried and passed to the list as incoming.
        host.list.onIncomingMessage(NIMClient.syncRequest(NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage("10001", SessionTypeEnum.P2P, 0),
                com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 1, true)).data);
        // The incoming message makes three items in the list.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void blackListKeepsTheBlockedAccounts() {
        // Two accounts are blocked and one is unblocked, leaving only 10001 on the list.
        NimFriendModel.get().addToBlackList("10001").blockingGet();
        NimFriendModel.get().addToBlackList("10003").blockingGet();
        NimFriendModel.get().removeFromBlackList("10003").blockingGet();
        assertEquals(1, NimFriendModel.get().getMyBlackListAccount().size());
        // The IM server records 10002, the logged-in account, as the one blocking 10001.
        assertTrue(ImServer.get().isInBlackList("10002", "10001"));
    }
}
