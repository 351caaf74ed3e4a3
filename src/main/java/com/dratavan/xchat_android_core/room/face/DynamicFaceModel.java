package com.dratavan.xchat_android_core.room.face;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.initial.FaceComponent;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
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
