package com.dratavan.xchat_android_core.room.face;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.initial.FaceComponent;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceEvent;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The room's dynamic faces: the list the init info carries, and the faces sent in the room,
 * which are posted as ReceiveFaceEvent for the mics to play.
 */
public class DynamicFaceModel {

    private boolean showingFace;

    public static DynamicFaceModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The faces of the init info; empty while it is not read yet.
     */
    public List<FaceInfo> getFaceInfos() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        FaceComponent faceComponent = initInfo == null ? null : initInfo.getFaceJson();
        if (faceComponent == null || faceComponent.getFaces() == null) {
            return new ArrayList<>();
        }
        return faceComponent.getFaces();
    }

    public FaceInfo findFaceInfoById(int faceId) {
        for (FaceInfo faceInfo : getFaceInfos()) {
            if (faceInfo.getId() == faceId) {
                return faceInfo;
            }
        }
        return null;
    }

    /**
     * Whether a face sent by the user is still playing; no other may be sent meanwhile.
     */
    public boolean isShowingFace() {
        return showingFace;
    }

    public void setShowingFace(boolean showingFace) {
        this.showingFace = showingFace;
    }

    /**
     * Sends the user's face to the room as a face message (9, 91) and plays it on the user's mic,
     * as the other members play it when it reaches them.
     */
    public void sendFace(FaceInfo faceInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo user = UserModel.get().getCacheLoginUserInfo();
        if (roomInfo == null || faceInfo == null || user == null) {
            return;
        }
        FaceReceiveInfo info = new FaceReceiveInfo();
        info.setUid(user.getUid());
        info.setNick(user.getNick());
        info.setFaceId(faceInfo.getId());
        info.setResultIndexes(new ArrayList<>());
        FaceAttachment attachment = new FaceAttachment(CustomAttachment.CUSTOM_MSG_HEADER_TYPE_FACE,
                CustomAttachment.CUSTOM_MSG_SUB_TYPE_FACE_SEND);
        attachment.setUid(user.getUid());
        attachment.setFaceReceiveInfos(Collections.singletonList(info));
        ChatRoomMessage message = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
        onReceiveChatRoomMessages(Collections.singletonList(message));
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe((m, e) -> {
        });
    }

    /**
     * Posts the faces of the face messages among the messages.
     */
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {
        if (messages == null) {
            return;
        }
        List<FaceReceiveInfo> faceReceiveInfos = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            if (message != null && message.getAttachment() instanceof FaceAttachment) {
                List<FaceReceiveInfo> infos = ((FaceAttachment) message.getAttachment()).getFaceReceiveInfos();
                if (infos != null) {
                    faceReceiveInfos.addAll(infos);
                }
            }
        }
        if (!faceReceiveInfos.isEmpty()) {
            ReceiveFaceEvent event = new ReceiveFaceEvent();
            event.setFaceReceiveInfos(faceReceiveInfos);
            EventBus.getDefault().post(event);
        }
    }

    private static final class Helper {
        static final DynamicFaceModel INSTANCE = new DynamicFaceModel();
    }
}
