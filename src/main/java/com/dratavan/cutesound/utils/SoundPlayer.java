/*
 * Plays short sounds bundled as app assets through one shared, lazily created player. getInstance
 * builds the singleton with double-checked locking on LOCK. Each playAsset call releases the
 * current MediaPlayer, then builds a new one for the asset's byte range, prepares it synchronously
 * and plays it once without looping. Failures are only printed, and the asset descriptor is closed
 * in every path.
 */
package com.dratavan.cutesound.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class SoundPlayer {

    private MediaPlayer mediaPlayer;
    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed under
     * the double-checked locking.
     */
    private static volatile SoundPlayer instance;
    private static final Object LOCK = new Object();


    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }


    public SoundPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    public void playAsset(String assetResource) {
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            // Releasing first stops any sound still playing, so a new call cuts off the previous
            // one. The field is then replaced because a released player cannot be reused.
            mediaPlayer.release();
            AudioManager am = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            AssetManager assetManager = BasicConfig.INSTANCE.getAppContext().getAssets();
            assetFileDescriptor = assetManager.openFd(assetResource);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The offset and length are required because an asset descriptor points into the
            // package file rather than at a standalone file.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
