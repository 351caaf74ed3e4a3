/*
 * Tests the public chat hall end to end, with accounts 10001 and 10002 following each other so
 * that each is the other's friend. The app runs as 10002. The hall's room id comes from the
 * start-up settings once InitialModel has cached them. Account 10001 enters that room and collects
 * every non-notification message into peerGot, which the test awaits to see what 10002 sent. The
 * hall opens from its row on the home list. The test then sends a plain text, a text with a friend
 * picked on the "@" screen, and receives a text from the peer.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.follow;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.stub.ImClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The public chat hall, opened by its router entry (type 15): texts go to everyone in the hall
 * and theirs show up; a text with friends picked on the "@" screen goes as the hall's mention message;
 * an empty text is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PublicChatHallTest {

    @org.junit.After
    public void tearDown() {
        com.dratavan.cutesound.StartSupport.close();
    }

    @Before
    public void setUp() {
        // Each test starts from reset stub servers before the two accounts log in and follow each
        // other.
        freshServers();
        loginApp("13800000001");
        follow(10001, 10002);
        loginApp("13800000002");
        follow(10002, 10001); // friends: the ones the hall's "@" lists
    }

    @Test
    public void hallMessagesGoBothWays() throws Exception {
        com.dratavan.cutesound.MainActivity main = MsgTestSupport.startAs("13800000002");
        await(() -> InitialModel.get().getCacheInitInfo() != null); // the start-up read of the settings (hall id)
        // The hall id is read only after the start-up settings are cached, which the await above
        // ensures.
        String roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        // Filled by the peer's observer; it is awaited by size, so its order is the order of
        // arrival.
        List<ChatRoomMessage> peerGot = new ArrayList<>();
        asOtherUser("10001", () -> {
            // The peer must be in the room before the app sends, or it would not receive those
            // messages.
            NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(new EnterChatRoomData(roomId), 1));
            NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(messages -> {
                for (ChatRoomMessage m : messages) {
                    // Notifications such as room entries are skipped, so only chat messages are
                    // counted.
                    if (m.getMsgType() != MsgTypeEnum.notification) peerGot.add(m);
                }
            }, true);
            return null;
        });

        // The home page fragment, found by its tag, lists the hall.
        android.support.v4.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag("RoomFragment");
        android.view.View[] row = {null};
        await(() -> (row[0] = MsgTestSupport.find(tab.getView(), v -> v instanceof android.widget.TextView
                && "公聊大厅".equals(((android.widget.TextView) v).getText().toString()))) != null);
        // Climbs from the label to the clickable ancestor sitting directly in the RecyclerView.
        while (!row[0].hasOnClickListeners() || !(row[0].getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row[0] = (android.view.View) row[0].getParent(); // the room's row in the home list
        }
        row[0].performClick();
        PublicChatHallHomeActivity hall = com.dratavan.cutesound.StartSupport.next(PublicChatHallHomeActivity.class);
        EditText input = hall.findViewById(R.id.et_hall_input);
        ListView list = hall.findViewById(R.id.lv_hall_messages);

        hall.findViewById(R.id.tv_hall_send).performClick(); // nothing typed: nothing sent
        input.setText("大家好");
        hall.findViewById(R.id.tv_hall_send).performClick();
        // Only one message arrives although send was tapped twice, because the empty tap sent
        // nothing.
        await(() -> peerGot.size() == 1);
        assertEquals("大家好", peerGot.get(0).getContent());

        hall.findViewById(R.id.tv_hall_ait).performClick();
        PublicChatHallAitFriendsActivity pick = com.dratavan.cutesound.StartSupport.next(PublicChatHallAitFriendsActivity.class);
        ListView friends = pick.findViewById(R.id.lv_ait_friends);
        // The only friend listed is 10001, made a friend by the mutual follow in setUp.
        await(() -> friends.getAdapter().getCount() == 1);
        com.dratavan.cutesound.StartSupport.screenshot(pick.getWindow().getDecorView(), "msg-public-hall-ait");
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        pick.findViewById(R.id.tv_ait_confirm).performClick();
        // Confirming the pick writes "@小鹿 " with a trailing space into the input, where the text
        // is appended.
        assertEquals("@小鹿 ", input.getText().toString());
        input.append("一起玩");
        hall.findViewById(R.id.tv_hall_send).performClick();
        await(() -> peerGot.size() == 2);
        // The second message carries the mention as an AitFriendsAttachment listing the picked uid
        // 10001.
        AitFriendsAttachment ait = (AitFriendsAttachment) peerGot.get(1).getAttachment();
        assertEquals(Arrays.asList(10001L), ait.getAitUids());
        assertTrue(ait.getContent().contains("@小鹿"));

        // The peer's message is sent on the peer's client, then the default client is selected
        // again for the rest of the test.
        ImClient.use("peer-10001");
        NIMChatRoomSDK.getChatRoomService().sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "欢迎"), false);
        ImClient.use("default");
        // Three items: the app's two messages and the peer's.
        await(() -> list.getAdapter().getCount() == 3);
        // The peer's message is the third item, shown as its string form ending in ": 欢迎".
        assertTrue(String.valueOf(list.getAdapter().getItem(2)).endsWith(": 欢迎"));
        com.dratavan.cutesound.StartSupport.screenshot(hall.getWindow().getDecorView(), "msg-public-hall");
    }
}
