package com.dratavan.xchat_android_core.player;

import com.dratavan.xchat_android_core.manager.RtcEngineManager;

/**
 * The room's music player: it plays through the voice engine's audio mixing.
 */
public class PlayerModel {

    private static final PlayerModel INSTANCE = new PlayerModel();

    public static PlayerModel get() {
        return INSTANCE;
    }

    /** stops the music that plays in the room */
    public void stop() {
        RtcEngineManager.get().stopAudioMixing();
    }
}
