/* Stand-in for Agora RTC (io.agora.rtc): the served SDK's native audio engine can't load here, so this
 * engine sends and plays no audio. It accepts the calls (answering 0) and reports on the main thread
 * what the app waits for: joining and leaving the channel, the role change, and the end of audio
 * mixing after the mixed file's length (when that is known). */
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localMuted;
    private boolean allRemoteMuted;
    private long mixingLeftMs = -1;
    private long mixingStartedAt;
    private boolean mixingPaused;
    private final Runnable mixingFinished = new Runnable() {
        @Override
        public void run() {
            mixingLeftMs = -1;
            handler.onAudioMixingFinished();
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.main.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        // Agora assigns a uid itself when 0 is passed. This stub instead derives one from the
        // channel name: "a" hashes to 97, so the uid is 98. The same name always gives the same
        // uid.
        uid = optionalUid != 0 ? optionalUid : Math.abs(channelName.hashCode()) + 1;
        joinedAt = SystemClock.elapsedRealtime();
        final int joinedUid = uid;
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(channelName, joinedUid, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        // The stats are made up here. users is fixed at 1, the byte counts stay 0, and
        // totalDuration is whole seconds since joinChannel, so 65400 ms gives 65.
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1;
        channel = null;
        stopAudioMixing();
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int setClientRole(final int newRole) {
        if (newRole != Constants.CLIENT_ROLE_BROADCASTER && newRole != Constants.CLIENT_ROLE_AUDIENCE) {
            return -2;
        }
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    handler.onClientRoleChanged(oldRole, newRole);
                }
            });
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int startAudioRecording(String filePath, int quality) {
        return 0;
    }

    public int stopAudioRecording() {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        // Only a local path that exists is accepted, and a URL gives -1. Agora also plays online
        // files.
        if (filePath == null || !new File(filePath).exists()) {
            return -1;
        }
        stopAudioMixing();
        long length = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            length = d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // The finish event is timed, not heard. A 30000 ms file with cycle 2 fires
        // onAudioMixingFinished after 60000 ms. A cycle of 0 or less, or a length that can't be
        // read, never fires it.
        if (length > 0 && cycle > 0) {
            mixingLeftMs = length * cycle;
            mixingStartedAt = SystemClock.uptimeMillis();
            mixingPaused = false;
            main.postDelayed(mixingFinished, mixingLeftMs);
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingLeftMs > 0 && !mixingPaused) {
            main.removeCallbacks(mixingFinished);
            // The time left shrinks by the time already played. If pause comes 10000 ms into a
            // 60000 ms run, 50000 ms remain, and resume schedules the event that long after it.
            mixingLeftMs -= SystemClock.uptimeMillis() - mixingStartedAt;
            mixingPaused = true;
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingLeftMs > 0 && mixingPaused) {
            mixingPaused = false;
            mixingStartedAt = SystemClock.uptimeMillis();
            main.postDelayed(mixingFinished, mixingLeftMs);
        }
        return 0;
    }

    public int stopAudioMixing() {
        main.removeCallbacks(mixingFinished);
        mixingLeftMs = -1;
        mixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }
}
