package com.dratavan.xchat_android_core.audio;

import android.content.Context;
import android.media.AudioManager;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

/**
 * The one voice player of the profile and moment screens: a screen takes it with its listener,
 * sets the source, plays and stops it.
 */
public class AudioPlayAndRecordManager {

    private static volatile AudioPlayAndRecordManager instance;
    private AudioPlayer audioPlayer;

    public static AudioPlayAndRecordManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayAndRecordManager.class) {
                if (instance == null) {
                    instance = new AudioPlayAndRecordManager();
                }
            }
        }
        return instance;
    }

    /** the player, reporting to listener (made with the app context when context is null) */
    public AudioPlayer getAudioPlayer(Context context, OnPlayListener listener) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context != null ? context : BasicConfig.INSTANCE.getAppContext());
        }
        audioPlayer.setOnPlayListener(listener);
        return audioPlayer;
    }

    public void play() {
        if (audioPlayer != null) {
            audioPlayer.start(AudioManager.STREAM_MUSIC);
        }
    }

    public void stopPlay() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    public void release() {
        stopPlay();
        audioPlayer = null;
    }
}
