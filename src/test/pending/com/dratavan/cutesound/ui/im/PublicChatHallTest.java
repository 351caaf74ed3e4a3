package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.public_chat_hall.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J20: the public chat hall, opened by its router entry (type 15): texts go to everyone in the hall
 * and theirs show up; a text with picked friends goes as the hall's mention message; an empty text is
 * not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicChatHallTest {

    @Before
    public void setUp() {
        ImServer.get().reset();
        loginApp("13800000002");
        await(() -> InitialModel.get().getCacheInitInfo() != null);
    }

    @Test
    public void hallMessagesGoBothWays() throws Exception {
        String roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        List<ChatRoomMessage> peerGot = new ArrayList<>();
        asOtherUser("10001", () -> {
            NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(new EnterChatRoomData(roomId), 1));
            NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(peerGot::addAll, true);
            return null;
        });

        Application app = RuntimeEnvironment.getApplication();
        RouterHandler.handle(app, 15, "");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        PublicChatHallHomeActivity hall = Robolectric.buildActivity(PublicChatHallHomeActivity.class, intent).setup().get();
        EditText input = hall.findViewById(R.id.et_hall_input);
        ListView list = hall.findViewById(R.id.lv_hall_messages);

        hall.findViewById(R.id.tv_hall_send).performClick(); // nothing typed: nothing sent
        input.setText("大家好");
        hall.findViewById(R.id.tv_hall_send).performClick();
        await(() -> peerGot.size() == 1);
        assertEquals("大家好", peerGot.get(0).getContent());

        EventBus.getDefault().post(new AitFriendsEvent(Arrays.asList("10001"), Arrays.asList("小鹿")));
        input.append("一起玩");
        hall.findViewById(R.id.tv_hall_send).performClick();
        await(() -> peerGot.size() == 2);
        AitFriendsAttachment ait = (AitFriendsAttachment) peerGot.get(1).getAttachment();
        assertEquals(Arrays.asList(10001L), ait.getAitUids());
        assertTrue(ait.getContent().contains("@小鹿"));

        ImClient.use("peer-10001");
        NIMChatRoomSDK.getChatRoomService().sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "欢迎"), false);
        ImClient.use("default");
        await(() -> list.getAdapter().getCount() == 3);
        assertTrue(String.valueOf(list.getAdapter().getItem(2)).endsWith(": 欢迎"));
    }
}
