/*
 * Drives the app under Robolectric against reset stub servers to test private chats, mostly
 * between ME (10002, phone 13800000002) and PEER (10001). The peer's side is reached through
 * asOtherUser, which runs a value-returning block as another account and hands back its result.
 * Small helpers cut repetition: shown reads a chat's messages from its adapter data, send types
 * and taps send, and chatFromTheMessageTab opens a chat from a fresh incoming text.
 * logInAsPeerByPassword completes the log-in screen by taps. Tests await asynchronous results
 * rather than assume them, and they end with StartSupport.close.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomMsgActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.RemarkActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * From the start: a peer's text shows in the message tab (recents, badge); tapping the row opens the
 * private chat titled with the peer's nick, where two texts and a picture reach the peer and a blank one is
 * not sent. The chat settings set a remark and block the peer, who then gets nothing. The tab's search
 * finds a user by nick and by ID. A system notice opens without input. Texts that came while logged out are
 * listed with their unread count after a log-in by taps; after a log-out the next account lists only its own
 * conversations. In a room, its message button lists the chats, whose
 * row opens the chat over the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P2PChatTest {
    /**
     * The account that the phone 13800000002 logs in as in startAs; it receives the peer's texts.
     */
    private static final String ME = "10002";
    private static final String PEER = "10001";

    @Before
    public void setUp() {
        freshServers();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    /**
     * Reads the message contents from the adapter's data rather than from the views, so messages
     * outside the visible rows still count. The picture message contributes its content too,
     * whatever that is.
     */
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
        // Runs the main looper so the send's effects on the list land before the caller checks
        // them.
        StartSupport.idle();
    }

    /** Home, message tab: the peer's text arrives; its row opens the chat. */
    private static NimP2PMessageActivity chatFromTheMessageTab(String screenshot) throws Exception {
        MainActivity main = startAs("13800000002");
        HomeMsgFragment tab = msgTab(main);
        com.dratavan.cutesound.ui.wallet.WalletTestSupport.settle(); // the tab's first badge requests are answered before the peer writes
        // false: the message goes out as a new send, not a resend.
        asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "晚上好"), false));
        // The badge is the first TextView with a background inside the message tab button.
        TextView badge = (TextView) find(main.findViewById(R.id.main_msg_tab), v -> v instanceof TextView && v.getBackground() != null);
        // The badge is set asynchronously, so the test waits for both its text "1" and its
        // visibility.
        await(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        // page picks the recents page out of the tab's pages; its root view is the list itself.
        RecyclerView recents = (RecyclerView) page(tab, RecentListFragment.class).getView();
        await(() -> recents.getChildCount() == 1);
        if (screenshot != null) {
            List<String> texts = StartSupport.screenshot(main.getWindow().getDecorView(), screenshot);
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("消息", "互关", "关注", "粉丝", "小鹿", "晚上好")));
        }
        tapFirstRow(recents);
        NimP2PMessageActivity chat = StartSupport.next(NimP2PMessageActivity.class);
        // The opened chat loads its history asynchronously; the incoming text must be among it
        // before the caller sends anything.
        await(() -> shown(chat).contains("晚上好"));
        return chat;
    }

    @Test
    public void textsAndAPictureFromTheMessageTabReachThePeer() throws Exception {
        NimP2PMessageActivity chat = chatFromTheMessageTab("msg-tab-recents");
        // The chat's title is the peer's nick, not its account.
        assertEquals("小鹿", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        send(chat, "你好呀");
        await(() -> shown(chat).contains("你好呀"));
        send(chat, "   "); // blank: not sent
        send(chat, "明天见");
        await(() -> shown(chat).contains("明天见"));
        ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(0).performClick(); // the picture button
        // Writes an 8×8 PNG into the chat's cache directory; the ".jpg" name does not change its
        // format.
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        try (java.io.OutputStream out = Files.newOutputStream(photo.toPath())) {
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF4CAF50); // a green photo
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker that the picture button started with RESULT_OK and the file's Uri, as
        // if a photo had been chosen.
        Shadows.shadowOf(chat).receiveResult(Shadows.shadowOf(chat).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Expects four messages: the peer's "晚上好", the two sent texts and the picture. The blank
        // text adds none.
        await(() -> shown(chat).size() == 4);
        // Avatars are excluded, so only the message picture can satisfy this, and only once its
        // bitmap has loaded.
        await(() -> find(chat.findViewById(R.id.messageListView), v -> v instanceof android.widget.ImageView // the picture shows
                && !(v instanceof com.netease.nim.uikit.common.ui.imageview.HeadImageView) && StartSupport.pictureLoaded((android.widget.ImageView) v)) != null);
        StartSupport.screenshot(chat.getWindow().getDecorView(), "msg-p2p-chat");

        asOtherUser(PEER, () -> {
            MsgService service = NIMClient.getService(MsgService.class);
            // The peer has three unread messages: two texts and the picture. Its own "晚上好" does
            // not count toward its unread.
            await(() -> service.queryRecentContact(ME, SessionTypeEnum.P2P).getUnreadCount() == 3);
            // The last argument asks for ascending order, so index 0 is the peer's own "晚上好" and
            // the sent messages follow in order.
            List<IMMessage> history = NIMClient.syncRequest(service.queryMessageListEx(
                    MessageBuilder.createEmptyMessage(ME, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 20, true)).data;
            assertEquals(4, history.size());
            assertEquals("你好呀", history.get(1).getContent());
            assertEquals("明天见", history.get(2).getContent());
            assertEquals(MsgTypeEnum.image, history.get(3).getMsgType());
            // asOtherUser takes a block that returns a value, so one is returned though nothing
            // uses it.
            return null;
        });
        find(chat.findViewById(R.id.toolbar), v -> v instanceof android.widget.ImageButton).performClick(); // back
        assertTrue(chat.isFinishing());
    }

    @Test
    public void textsSentWhileLoggedOutAreListedAfterTheLogIn() throws Exception {
        // Both texts are sent before the app starts, so they wait on the server for the account's
        // log-in.
        asOtherUser(PEER, () -> {
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "在吗"), false);
            // The second send's result is returned only because the block must return a value.
            return NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "回我一下"), false);
        });
        // Starting logged out leads straight to the log-in screen.
        MainActivity main = StartSupport.startLoggedOut();
        LoginActivity login = StartSupport.next(LoginActivity.class);
        logInAsPeerByPassword(login);
        RecyclerView recents = (RecyclerView) page(msgTab(main), RecentListFragment.class).getView();
        await(() -> recents.getChildCount() == 1);
        List<String> texts = StartSupport.screenshot(main.getWindow().getDecorView(), "msg-tab-offline");
        // "2" is the row's unread count for the two texts, shown under one conversation row.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("小鹿", "回我一下", "2")));
    }

    /** 阿杰 logs in on the log-in screen with his password, by taps. */
    private static void logInAsPeerByPassword(LoginActivity login) {
        // Switches to the password form; the agreement box is ticked as well, since the form is
        // filled by taps.
        login.findViewById(R.id.tv_switch_login).performClick();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_get_code).performClick();
        // The log-in screen finishing is the sign that the log-in went through.
        await(login::isFinishing);
    }

    @Test
    public void afterALogOutTheNextAccountListsOnlyItsOwnConversations() throws Exception {
        MainActivity main = startAs("13800000001"); // 小鹿, to whom 阿杰 writes
        HomeMsgFragment tab = msgTab(main);
        // The other account writes to PEER, giving the first logged-in account exactly one
        // conversation.
        asOtherUser(ME, () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(PEER, SessionTypeEnum.P2P, "晚上好"), false));
        RecyclerView recents = (RecyclerView) page(tab, RecentListFragment.class).getView();
        await(() -> recents.getChildCount() == 1);
        main.findViewById(R.id.main_me_tab).performClick(); // 我的 → menu → 设置 → 退出登录
        StartSupport.idle();
        // The "more" button of the profile tab, found by the fragment's tag once the tab has been
        // shown.
        View more = main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").getView().findViewById(R.id.iv_right);
        await(() -> {
            more.performClick(); // the menu opens once the user's details are there
            return StartSupport.shown(com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog.class) != null;
        });
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // its frame binds the rows
        StartSupport.shown(com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog.class).findViewById(R.id.ll_setting).performClick();
        // Log-out from the settings screen returns to the log-in screen.
        StartSupport.next(com.dratavan.cutesound.ui.setting.SettingActivity.class).findViewById(R.id.btn_login_out).performClick();
        LoginActivity login = StartSupport.next(LoginActivity.class); // 阿杰 logs in on this phone
        logInAsPeerByPassword(login);
        // Brings the message tab back; the same recents view is checked again after the new
        // account's list loads.
        msgTab(main);
        await(() -> recents.getChildCount() == 1 && find(recents, v -> v instanceof TextView
                && "小鹿".equals(((TextView) v).getText().toString())) != null); // his chat with her, not hers with him
        List<String> texts = StartSupport.screenshot(main.getWindow().getDecorView(), "msg-tab-next-account");
        assertTrue(texts.toString(), texts.contains("晚上好") && !texts.contains("我的电脑"));
    }

    @Test
    public void remarkAndBlockFromTheChatSettings() throws Exception {
        NimP2PMessageActivity chat = chatFromTheMessageTab(null);
        // Opens the chat settings screen for this peer.
        chat.findViewById(R.id.iv_add_black_list).performClick();
        ChatSettingActivity settings = StartSupport.next(ChatSettingActivity.class);
        // The nick loads asynchronously; the screenshot must show it.
        await(() -> "小鹿".equals(((TextView) settings.findViewById(R.id.tv_nick)).getText().toString()));
        List<String> texts = StartSupport.screenshot(settings.getWindow().getDecorView(), "msg-chat-settings");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("聊天设置", "特别关心", "加入黑名单", "设置备注")));

        // The remark entry is found by its label.
        find(settings.getWindow().getDecorView(), v -> v instanceof TextView
                && "设置备注".equals(((TextView) v).getText().toString())).performClick();
        RemarkActivity remark = StartSupport.next(RemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("鹿鹿");
        StartSupport.screenshot(remark.getWindow().getDecorView(), "msg-remark");
        // The title bar's action saves the remark and closes the remark screen.
        find(remark.findViewById(R.id.title_bar), v -> v.getTag() instanceof TitleBar.Action).performClick();
        await(remark::isFinishing);
        // The settings screen, still open, shows the remark "鹿鹿" in place of the nick once the
        // change is passed on.
        await(() -> "鹿鹿".equals(((TextView) settings.findViewById(R.id.tv_nick)).getText().toString()));

        SwitchCompat black = settings.findViewById(R.id.switch_black_list);
        black.setPressed(true);
        black.performClick();
        // Confirms the block in the dialog that the switch opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The stub server records ME as having blocked PEER.
        await(() -> ImServer.get().isInBlackList(ME, PEER));

        send(chat, "还在吗");
        // The failed send shows as the listed tip in the chat.
        await(() -> shown(chat).contains("你已拉黑对方，内容发送失败"));
        // Nothing reached the peer, so its total unread stays 0.
        int arrived = asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, arrived);

        StartSupport.close(); // the closed settings and chat are no longer told of remark changes
        // Reads the private listener set of the NimSystemUtils singleton by reflection. No
        // remaining listener may belong to the settings screen or the message fragment.
        java.lang.reflect.Field told = NimSystemUtils.class.getDeclaredField("mOnUserinfoChangeListeners");
        told.setAccessible(true);
        for (Object listener : (java.util.Set<?>) told.get(NimSystemUtils.getInstance())) {
            assertTrue(listener.getClass().getEnclosingClass() != ChatSettingActivity.class
                    && listener.getClass().getEnclosingClass() != NimMessageFragment.class);
        }
    }

    @Test
    public void theTabsSearchFindsAUserByNickAndById() throws Exception {
        MainActivity main = startAs("13800000002");
        msgTab(main).getView().findViewById(R.id.home_msg_search).performClick();
        SearchActivity search = StartSupport.next(SearchActivity.class);
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView list = search.findViewById(R.id.recycler_view);

        edit.setText("小鹿");
        // The keyboard's search action runs the search as well as the button does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getChildCount() == 1 && find(list, v -> v instanceof TextView
                && "小鹿".equals(((TextView) v).getText().toString())) != null);
        List<String> texts = StartSupport.screenshot(search.getWindow().getDecorView(), "msg-search");
        // The found user's row shows its ID, "ID:810001" for 10001.
        assertTrue(texts.toString(), texts.contains("ID:810001"));

        edit.setText("810003"); // 糖糖's ID
        search.findViewById(R.id.tv_search).performClick();
        await(() -> list.getChildCount() == 1 && find(list, v -> v instanceof TextView
                && "糖糖".equals(((TextView) v).getText().toString())) != null);

        java.lang.reflect.Field routes = com.dratavan.stub.backend.BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true); // the found users' online status goes unanswered (HTTP 404): they show without it
        ((java.util.Map<?, ?>) routes.get(null)).remove("GET user/v2/userDisplayVos");
        edit.setText("小鹿");
        search.findViewById(R.id.tv_search).performClick();
        await(() -> list.getChildCount() == 1 && find(list, v -> v instanceof TextView
                && "小鹿".equals(((TextView) v).getText().toString())) != null);
        com.dratavan.stub.backend.BackendServer.stop(); // its routes are whole again at its next start
    }

    @Test
    public void theSearchOpenedAgainShowsItsHistory() {
        MainActivity main = startAs("13800000002");
        msgTab(main).getView().findViewById(R.id.home_msg_search).performClick();
        SearchActivity search = StartSupport.next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("小鹿");
        search.findViewById(R.id.tv_search).performClick();
        // The first search is closed so that reopening the search starts a new screen.
        search.finish();
        msgTab(main).getView().findViewById(R.id.home_msg_search).performClick();
        SearchActivity again = StartSupport.next(SearchActivity.class);
        View history = again.findViewById(R.id.labelLayout);
        // The history loads after the screen starts, so the looper runs before the check.
        StartSupport.idle();
        assertTrue(history.isShown() && find(history, v -> v instanceof TextView
                && "小鹿".equals(((TextView) v).getText().toString())) != null);
        StartSupport.screenshot(again.getWindow().getDecorView(), "msg-search-history");
    }

    @Test
    public void aSystemNoticeOpensWithoutInputAndIsRead() {
        MainActivity main = startAs("13800000002");
        HomeMsgFragment tab = msgTab(main);
        // A text from account 9036177 arrives and its row opens the notice screen rather than the
        // private chat.
        ImServer.get().sendMessageAs("9036177", MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "欢迎来到这里"));
        tapFirstRow((RecyclerView) page(tab, RecentListFragment.class).getView());
        NimNotifyMessageActivity notice = StartSupport.next(NimNotifyMessageActivity.class);
        RecyclerView list = notice.findViewById(R.id.messageListView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The input bar is hidden on the notice screen.
        assertEquals(View.GONE, notice.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        // Opening the notice marks it read, leaving no unread messages.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    @Test
    public void theRoomsMessageButtonListsTheChatsAndOpensTheRoomChat() throws Exception {
        // Enters the room from home as account 10002.
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        asOtherUser(PEER, () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(ME, SessionTypeEnum.P2P, "晚上好"), false));
        room.findViewById(R.id.iv_room_message).performClick();
        RoomMsgActivity panel = StartSupport.next(RoomMsgActivity.class);
        RecyclerView recents = (RecyclerView) RoomTestSupport.fragment(panel, RecentListFragment.class).getView();
        // A positive height shows the list has been laid out, so the screenshot shows its row.
        await(() -> recents.getChildCount() == 1 && recents.getHeight() > 0);
        List<String> texts = StartSupport.screenshot(panel.getWindow().getDecorView(), "msg-room-panel");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("消息", "互关", "关注", "粉丝", "小鹿", "晚上好")));
        tapFirstRow(recents);
        NimRoomP2PMessageActivity chat = StartSupport.next(NimRoomP2PMessageActivity.class); // the chat over the room
        assertEquals("小鹿", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        chat.finish();
        panel.findViewById(R.id.iv_close).performClick();
        // Closing the panel finishes it.
        assertTrue(panel.isFinishing());
    }
}
