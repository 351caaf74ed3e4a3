// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.media.player): plays a voice clip (file path or url) with
// android.media.MediaPlayer and reports to an OnPlayListener.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {
    private final Context context;
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this(context, null, null);
    }

    public AudioPlayer(Context context, String dataSource, OnPlayListener listener) {
        this.context = context;
        this.dataSource = dataSource;
        this.listener = listener;
    }

    public void setDataSource(String dataSource) {
        if (dataSource != null && !dataSource.equals(this.dataSource)) {
            stop();
        }
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public OnPlayListener getOnPlayListener() {
        return listener;
    }

    public void start(int audioStreamType) {
        stop();
        if (dataSource == null) {
            if (listener != null) listener.onError("no data source");
            return;
        }
        try {
            MediaPlayer p = new MediaPlayer();
            player = p;
            p.setAudioStreamType(audioStreamType);
            p.setDataSource(dataSource);
            p.setOnCompletionListener(mp -> {
                release();
                if (listener != null) listener.onCompletion();
            });
            p.setOnErrorListener((mp, what, extra) -> {
                release();
                if (listener != null) listener.onError("MediaPlayer error " + what);
                return true;
            });
            p.prepare();
            if (listener != null) listener.onPrepared();
            p.start();
            // onPlaying fires only once here, with 0, right after playback starts, unlike the
            // SDK's player, which keeps reporting the current position while the clip plays.
            if (listener != null) listener.onPlaying(0);
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    public void start() {
        start(AudioManager.STREAM_MUSIC);
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
            }
            release();
            if (listener != null) listener.onInterrupt();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public long getDuration() {
        try {
            return player == null ? 0 : player.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    public long getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    public void seekTo(int msec) {
        if (player != null) player.seekTo(msec);
    }

    private void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
