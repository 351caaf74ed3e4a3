package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * J17: a private chat opened as a profile opens it (NimP2PMessageActivity.start): a text typed and sent
 * arrives in the other user's history and in its recent contacts with an unread count; to a user who
 * has blocked the sender it is not delivered, and the chat says why.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {
    private static final String ME = "10002";
    private static final String PEER = "10001";

    @Before
    public void setUp() {
        ImServer.get().reset();
        loginApp("13800000002");
    }

    private NimP2PMessageActivity openChat() {
        Application app = RuntimeEnvironment.getApplication();
        NimP2PMessageActivity.start(app, PEER);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NimP2PMessageActivity.class, intent).setup().get();
    }

    private static RecyclerView list(NimP2PMessageActivity chat) {
        return chat.findViewById(R.id.messageListView);
    }

    private static void send(NimP2PMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    @Test
    public void textReachesThePeersHistoryAndRecentContacts() throws Exception {
        NimP2PMessageActivity chat = openChat();
        send(chat, "你好呀");
        send(chat, "在吗");
        await(() -> list(chat).getAdapter().getItemCount() >= 2);

        asOtherUser(PEER, () -> {
            MsgService service = NIMClient.getService(MsgService.class);
            List<IMMessage> history = NIMClient.syncRequest(service.queryMessageListEx(
                    MessageBuilder.createEmptyMessage(ME, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 20, true)).data;
            assertEquals(2, history.size());
            assertEquals("你好呀", history.get(0).getContent());
            assertEquals(ME, history.get(0).getFromAccount());
            RecentContact recent = service.queryRecentContact(ME, SessionTypeEnum.P2P);
            assertEquals(2, recent.getUnreadCount());
            assertEquals("在吗", recent.getContent());
            return null;
        });
    }

    @Test
    public void aPeerWhoBlockedMeDoesNotGetTheText() throws Exception {
        ImServer.get().setBlackList(PEER, ME, true);
        NimP2PMessageActivity chat = openChat();
        send(chat, "还在吗");
        await(() -> list(chat).getAdapter().getItemCount() >= 2);
        List<String> shown = new java.util.ArrayList<>();
        RecyclerView.Adapter<?> adapter = list(chat).getAdapter();
        for (IMMessage m : ((com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter) adapter).getData()) {
            shown.add(m.getContent());
        }
        assertTrue(shown.toString(), shown.contains("对方已将你拉黑，内容发送失败"));

        int arrived = asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, arrived);
    }

    /** Hosts the message tab's recent list as HomeMsgFragment does (RecentListFragment.newInstance(false)). */
    public static class Host extends android.support.v7.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, com.dratavan.cutesound.ui.im.recent.RecentListFragment.newInstance(false)).commitNow();
        }
    }

    @Test
    public void aReplyShowsInTheMessageTabWithItsUnreadCount() throws Exception {
        List<Integer> badge = new java.util.ArrayList<>();
        Object listener = new Object() {
            @org.greenrobot.eventbus.Subscribe
            public void on(UnreadCountChangeEvent e) {
                badge.add(e.getUnreadCount());
            }
        };
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "晚上好"), false));
        RecyclerView recents = (RecyclerView) host.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> recents.getAdapter().getItemCount() == 1 && badge.contains(1));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);

        RecyclerView.ViewHolder row = recents.getAdapter().createViewHolder(recents, 0);
        ((RecyclerView.Adapter) recents.getAdapter()).bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent chat = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(PEER, chat.getStringExtra("account"));
    }

    @Test
    public void aSystemNoticeOpensFromTheMessageTabWithoutInput() throws Exception {
        ImServer.get().sendMessageAs("9036177", MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "欢迎来到这里"));
        new HomeMsgRecentCallback(RuntimeEnvironment.getApplication(), false)
                .onItemClick(NIMClient.getService(MsgService.class).queryRecentContact("9036177", SessionTypeEnum.P2P));
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity notice = Robolectric.buildActivity(
                com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity.class, intent).setup().get();
        RecyclerView list = notice.findViewById(R.id.messageListView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(android.view.View.GONE, notice.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}
