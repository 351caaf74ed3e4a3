package com.dratavan.xchat_android_core.public_chat_hall.manager;

import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;

/**
 * Where the public chat hall is: its chat room id and the uid of the room behind it, both from
 * the app's init info.
 */
public class PublicChatHallDataManager {

    public static PublicChatHallDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * The hall's chat room id, 0 while the init info is not read yet.
     */
    public long getPublicChatHallId() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        return initInfo == null ? 0 : initInfo.getPublicChatRoomId();
    }

    /**
     * The uid of the hall's room, null while the init info is not read yet.
     */
    public String getPublicChatHallUid() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        return initInfo == null ? null : initInfo.getPublicChatRoomUid();
    }

    private static final class Helper {
        static final PublicChatHallDataManager INSTANCE = new PublicChatHallDataManager();
    }
}
