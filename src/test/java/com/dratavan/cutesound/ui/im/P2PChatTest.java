package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.lastStarted;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J17: on the home screen, a peer's text shows in the message tab (its recent list) and as the tab's
 * unread count; tapping the row opens the private chat, where a text typed and a picture picked reach
 * the peer's history and unread count. A peer put on the black list in the chat settings gets nothing, and the chat says why.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {
    private static final String ME = "10002";
    private static final String PEER = "10001";

    @Before
    public void setUp() {
        freshServers();
        loginApp("13800000002");
    }

    /** The recent list of the message tab that the home screen shows. */
    private static RecyclerView recentList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeMsgFragment && tab.isVisible()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof RecentListFragment) return (RecyclerView) page.getView();
                }
            }
        }
        throw new AssertionError("no message tab shown");
    }

    private static NimP2PMessageActivity open(Intent intent) {
        return Robolectric.buildActivity(NimP2PMessageActivity.class, intent).setup().get();
    }

    private static List<String> shown(NimP2PMessageActivity chat) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        List<String> texts = new ArrayList<>();
        for (IMMessage m : ((BaseMultiItemFetchLoadAdapter) list.getAdapter()).getData()) {
            texts.add(m.getContent());
        }
        return texts;
    }

    private static void send(NimP2PMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
        await(() -> shown(chat).contains(text));
    }

    @Test
    public void aReplyFromTheMessageTabReachesThePeer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // logged in: the home screen
        main.findViewById(R.id.main_msg_tab).performClick();
        asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "晚上好"), false));
        TextView badge = (TextView) find(main.findViewById(R.id.main_msg_tab), v -> v instanceof TextView && v.getBackground() != null);
        await(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        RecyclerView recents = recentList(main);
        assertEquals(1, recents.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = recents.getAdapter().createViewHolder(recents, 0);
        ((RecyclerView.Adapter) recents.getAdapter()).bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent intent = lastStarted(main);
        assertEquals(PEER, intent.getStringExtra("account"));
        NimP2PMessageActivity chat = open(intent);
        await(() -> shown(chat).contains("晚上好"));
        send(chat, "你好呀");
        ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(0).performClick(); // the picture button
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(chat).receiveResult(Shadows.shadowOf(chat).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        asOtherUser(PEER, () -> {
            MsgService service = NIMClient.getService(MsgService.class);
            await(() -> service.queryRecentContact(ME, SessionTypeEnum.P2P).getUnreadCount() == 2);
            List<IMMessage> history = NIMClient.syncRequest(service.queryMessageListEx(
                    MessageBuilder.createEmptyMessage(ME, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 20, true)).data;
            assertEquals("你好呀", history.get(history.size() - 2).getContent());
            assertEquals(MsgTypeEnum.image, history.get(history.size() - 1).getMsgType());
            return null;
        });
    }

    @Test
    public void aPeerBlockedInTheChatSettingsGetsNothing() throws Exception {
        NimP2PMessageActivity.start(RuntimeEnvironment.getApplication(), PEER); // as a profile's chat button does
        NimP2PMessageActivity chat = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        chat.findViewById(R.id.iv_add_black_list).performClick();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        SwitchCompat black = settings.findViewById(R.id.switch_black_list);
        black.setPressed(true);
        black.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await(() -> ImServer.get().isInBlackList(ME, PEER));

        send(chat, "还在吗");
        await(() -> shown(chat).contains("你已拉黑对方，内容发送失败"));
        int arrived = asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, arrived);
    }

    @Test
    public void aSystemNoticeOpensWithoutInputAndIsRead() throws Exception {
        ImServer.get().sendMessageAs("9036177", MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "欢迎来到这里"));
        RecyclerView recents = (RecyclerView) MsgTestSupport.host(RecentListFragment.newInstance(false)).getSupportFragmentManager()
                .getFragments().get(0).getView();
        await(() -> recents.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = recents.getAdapter().createViewHolder(recents, 0);
        ((RecyclerView.Adapter) recents.getAdapter()).bindViewHolder(row, 0);
        row.itemView.performClick();
        NimNotifyMessageActivity notice = Robolectric.buildActivity(NimNotifyMessageActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = notice.findViewById(R.id.messageListView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, notice.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}
