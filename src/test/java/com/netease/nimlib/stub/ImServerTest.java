package com.netease.nimlib.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Two logged-in users of the in-process IM service: P2P messages and the chat-room queue reach the other one. */
public class ImServerTest {

    /** A custom attachment as the app's are: JSON out, parsed back by the receiver's parser. */
    static class Gift implements MsgAttachment {
        final int giftId;

        Gift(int giftId) {
            this.giftId = giftId;
        }

        @Override
        public String toJson(boolean send) {
            return String.valueOf(giftId);
        }
    }

    @Before
    public void setUp() {
        ImServer.get().reset();
        login("a", "1001");
        login("b", "1002");
    }

    @After
    public void tearDown() {
        ImServer.get().reset();
        ImClient.use("default");
    }

    private static void login(String client, String account) {
        ImClient.use(client);
        assertEquals(ResponseCode.RES_SUCCESS, NIMClient.syncRequest(NIMClient.getService(AuthService.class)
                .login(new LoginInfo(account, "token-" + account))).code);
    }

    @Test
    public void p2pMessageReachesTheOtherObserverAndRecentContacts() {
        ImClient.use("b");
        List<IMMessage> received = new ArrayList<>();
        List<RecentContact> recents = new ArrayList<>();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recents::addAll, true);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(json -> new Gift(Integer.parseInt(json)));

        ImClient.use("a");
        MsgService a = NIMClient.getService(MsgService.class);
        assertEquals(ResponseCode.RES_SUCCESS, NIMClient.syncRequest(a.sendMessage(
                MessageBuilder.createTextMessage("1002", SessionTypeEnum.P2P, "hello"), false)).code);
        a.sendMessage(MessageBuilder.createCustomMessage("1002", SessionTypeEnum.P2P, new Gift(7)), false);

        assertEquals(2, received.size());
        assertEquals("hello", received.get(0).getContent());
        assertEquals("1001", received.get(0).getSessionId());
        assertEquals(MsgDirectionEnum.In, received.get(0).getDirect());
        assertEquals(7, ((Gift) received.get(1).getAttachment()).giftId);
        assertEquals("1001", recents.get(recents.size() - 1).getContactId());
        assertEquals(2, recents.get(recents.size() - 1).getUnreadCount());

        ImClient.use("b");
        MsgService b = NIMClient.getService(MsgService.class);
        assertEquals(2, b.getTotalUnreadCount());
        b.clearUnreadCount("1001", SessionTypeEnum.P2P);
        assertEquals(0, b.getTotalUnreadCount());
        assertEquals(1, NIMClient.syncRequest(b.queryRecentContacts()).data.size());
        assertEquals(1, NIMClient.syncRequest(a.queryRecentContacts()).data.size());
    }

    @Test
    public void chatRoomQueueUpdatesAndMessagesReachMembers() {
        ImClient.use("a");
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(new EnterChatRoomData("88"), 1);
        ImClient.use("b");
        List<ChatRoomMessage> got = new ArrayList<>();
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(got::addAll, true);
        assertTrue(NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(new EnterChatRoomData("88"), 1)).data.isSuccess());
        got.clear();

        ImClient.use("a");
        NIMChatRoomSDK.getChatRoomService().updateQueueEx("88", "0", "{\"uid\":1001}", true);
        NIMChatRoomSDK.getChatRoomService().sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage("88", "hi room"), false);

        assertEquals(2, got.size());
        ChatRoomQueueChangeAttachment offer = (ChatRoomQueueChangeAttachment) got.get(0).getAttachment();
        assertEquals(ChatRoomQueueChangeType.OFFER, offer.getChatRoomQueueChangeType());
        assertEquals("0", offer.getKey());
        assertEquals("hi room", got.get(1).getContent());
        assertEquals("1001", got.get(1).getFromAccount());
        assertEquals(1, NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().fetchQueue("88")).data.size());

        got.clear();
        NIMChatRoomSDK.getChatRoomService().exitChatRoom("88");
        ChatRoomQueueChangeAttachment clear = (ChatRoomQueueChangeAttachment) got.get(got.size() - 1).getAttachment();
        assertEquals(ChatRoomQueueChangeType.PARTCLEAR, clear.getChatRoomQueueChangeType());
        assertEquals(0, NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().fetchQueue("88")).data.size());
    }
}
